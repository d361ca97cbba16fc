package app.wishlist.nav

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.WishlistSizeBinding
import app.product.CartItemViewState
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.wishlist.viewModel.WishlistSizeSelectViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach

/**
 * Size choice for a saved frame on its way into the cart. Only the sizes the frame has are
 * offered; the chosen one goes back to the wishlist tab as a "lens_selection" result, which leads
 * on to the lens sheet.
 */
class WishlistSizeBottomSheetFragment() : HiltWishlistSizeFragment<WishlistSizeBinding>() {

    private var item: CartItemViewState? = null

    constructor(item: CartItemViewState) : this() {
        this.item = item
    }

    private val viewModel: WishlistSizeSelectViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet restored by the system has lost its frame, so there is nothing to choose from.
        val selected = item ?: run {
            dismiss()
            return
        }
        viewModel.sizeSelectState = selected
        val sizes = selected.items.orEmpty()
        viewModel.selection.showNarrow = sizes.any { it.size.equals("narrow", true) }
        viewModel.selection.showMedium = sizes.any { it.size.equals("medium", true) }
        viewModel.selection.showWide = sizes.any { it.size.equals("wide", true) }
        viewModel.selection.showExtraWideOption = sizes.any { it.size.equals("extra_wide", true) }
        binding.viewModel = viewModel
        binding.state = viewModel.selection
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is WishlistSizeSelectViewModel.SizeSelectEvent.NavigateTo -> {
                    val data = it.data
                    if (it.navigateTo == "lens_selection" && data is BundleData) {
                        setFragmentResult("lens_selection", bundleOf("bundle" to data))
                        dismiss()
                    }
                }
                is WishlistSizeSelectViewModel.SizeSelectEvent.ToggleLoader -> showLoader(it.isToShow)
            }
        }.observeInLifecycle(this)
    }
}
