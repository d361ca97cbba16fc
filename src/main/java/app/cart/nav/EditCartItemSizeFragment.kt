/*
 * Edits the size of one cart line in a dismissible sheet. onViewCreated finds the line by the id
 * argument in the view model's Cart state and binds it, while onDataReady reacts to the view
 * model's events: toggling a loader, showing a toast, or, when the edit is done, sending a
 * refresh_cart fragment result and closing.
 */
package app.cart.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.cart.state.ProductViewState
import app.databinding.EditCartItemSizeFragmentBinding
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel
import com.cyrezo.ui.cart.viewModel.EditCartItemSizeViewModel.SizeViewEvent
import kotlinx.coroutines.flow.onEach

class EditCartItemSizeFragment : HiltEditCartItemSizeFragment<EditCartItemSizeFragmentBinding>() {

    private val viewModel: EditCartItemSizeViewModel by viewModels()

    override fun onDataReady() {
        viewModel.uiEventFlow.onEach { event ->
            when (event) {
                is SizeViewEvent.SizeToggleLoaderEvent -> showLoader(event.isToShow)
                is SizeViewEvent.SizeShowToastEvent -> showToast(event.msg)
                is SizeViewEvent.SizeDismissEvent -> {
                    // The cart reloads, so the line's summary reads the new size too.
                    setFragmentResult("refresh_cart", Bundle())
                    dismiss()
                }
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With no id argument nothing is bound; an id that matches no cart line binds an empty
        // ProductViewState instead of null.
        arguments?.getString("id")?.let { id ->
            binding.cartItem =
                viewModel.cart.cartViewState.cartItemViewStates?.find { it.id == id } ?: ProductViewState()
        }
    }
}
