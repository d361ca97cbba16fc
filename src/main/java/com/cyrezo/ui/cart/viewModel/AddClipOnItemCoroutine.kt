/*
 * Adds a suggested clip-on to a cart item through the view model's repository and shows a loader
 * around the call. When the call succeeds and returns data, it updates the item, product and cart
 * view states in place, then emits Done.
 */
package com.cyrezo.ui.cart.viewModel

import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel.UiEvent
import kotlinx.coroutines.CoroutineScope
import app.network.NetworkResult
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState
import app.cart.model.SuggestedClipOn

suspend fun CoroutineScope.addClipOnItemCoroutine(
    viewModel: EditCartItemClipOnViewModel,
    cartItemId: String,
    colorCode: String,
    sizeCode: String,
    cartItemViewState: CartItemViewState,
    productViewState: ProductViewState,
    item: SuggestedClipOn,
) {
    // The loader is turned on before the network call, and every branch below turns it off again.
    viewModel.onEvent(UiEvent.ToggleLoader(true))
    when (val result = viewModel.repository.addClipOnToCart(cartItemId, colorCode, sizeCode)) {
        is NetworkResult.Success -> {
            val response = result.value
            response.data?.let { cartItem ->
                cartItemViewState.added = true
                productViewState.clipOnTitle = item.name
                productViewState.clipOnPrice = item.retailPrice
                // A null running total or a null price counts as 0, so a total of 1000 plus a
                // price of 250 gives 1250.
                productViewState.total = (productViewState.total ?: 0) + (item.retailPrice ?: 0)
                cartItemViewState.variant = item
                // The clip-on takes the id the server returned for the new cart item.
                item.id = cartItem.getId()
                val cartViewState = viewModel.cartViewState
                cartViewState.totalPrice = cartViewState.totalPrice + (item.retailPrice ?: 0)
                cartViewState.finalPrice = cartViewState.finalPrice + (item.retailPrice ?: 0)
            } ?: viewModel.onEvent(UiEvent.ItemMissing)
            viewModel.onEvent(UiEvent.ToggleLoader(false))
            // Done is still sent when the response had no data, and it comes after ItemMissing.
            viewModel.onEvent(UiEvent.Done)
        }
        is NetworkResult.Failure -> viewModel.onEvent(UiEvent.ToggleLoader(false))
        else -> viewModel.onEvent(UiEvent.ToggleLoader(false))
    }
}
