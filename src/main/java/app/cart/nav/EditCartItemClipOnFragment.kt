/*
 * Edits one cart item's clip-ons. onViewCreated finds the item by its "id" argument in the view
 * model's cart and binds it with a ClipOnAdapter that reports back to the same view model.
 * onDataReady then turns view model events into a loader, a toast, a dismissal or a "refresh_cart"
 * result.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.checkout.adapters.AddOnAdapter
import app.checkout.adapters.ClipOnAdapter
import app.cart.state.ProductViewState
import app.databinding.ClipOnCartItemsBinding
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel.UiEvent
import kotlinx.coroutines.flow.onEach

class EditCartItemClipOnFragment : HiltEditCartItemClipOnFragment<app.databinding.ClipOnCartItemsBinding>() {
    /**
     * The view model is scoped to this fragment itself, so it is not shared with the parent or the
     * activity.
     */
    private val viewModel: EditCartItemClipOnViewModel by viewModels(ownerProducer = { this })
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // An id that matches no item, or a cart with no item list, falls back to an empty
        // ProductViewState. With no arguments or no id, nothing is bound and no adapter is set.
        arguments?.getString("id")?.let { id ->
            viewModel.cart.cartViewState.cartItemViewStates
                ?.find { it.id == id } ?: ProductViewState()
        }?.let { cartItem->
            binding.cartItem = cartItem
            val clipOnAdapter = ClipOnAdapter(cartItem, viewModel)
            binding.recyclerView.apply {
                if (this.itemDecorationCount == 0) {
                    addItemDecoration(AddOnAdapter.AddOnSpacingDecoration())
                }
                adapter = clipOnAdapter
            }
        }
    }
    override fun onDataReady() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is UiEvent.ToggleLoader -> {
                    showLoader(event.isToShow)
                }
                is UiEvent.ShowToast -> {
                    showToast(event.msg)
                }
                is UiEvent.Done -> {
                    dismiss()
                }
                is UiEvent.ItemMissing -> {
                    // Sends an empty result under "refresh_cart" to any listener for that key on
                    // the parent fragment manager. This branch does not close the fragment.
                    setFragmentResult("refresh_cart", Bundle())
                }
            }
        }.observeInLifecycle(this)
    }
}
