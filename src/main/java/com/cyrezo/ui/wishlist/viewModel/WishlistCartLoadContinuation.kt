/*
 * Fetches the cart and marks each wishlist item whose label matches a cart item's productId as in
 * the cart, recording the cart's grand total and a match count in the view state.
 */
package com.cyrezo.ui.wishlist.viewModel

import app.network.NetworkResult
import app.network.safeApiCall

class WishlistCartLoadContinuation(
    val viewModel: WishlistViewModel
) {
    suspend operator fun invoke() {
        when (val response = safeApiCall { viewModel.repository.fetchCartAwait() }) {
            is NetworkResult.Success -> {
                response.value.data?.frames?.let { data ->
                    viewModel.viewState.totalPrice = data.grandTotal?.purchase ?: 0
                    // The count rises once per matching cart and wishlist pair, so two cart lines
                    // for one wishlisted product give "2 Items"; this loop only sets flags to
                    // true.
                    var itemCount = 0
                    // Mark wishlist items that are already in the cart
                    data.items?.forEach { cartItem ->
                        viewModel.viewState.wishlistItemsAll?.forEach { wishlistItem ->
                            if (cartItem?.productId == wishlistItem.label) {
                                wishlistItem.inCart = true
                                viewModel.viewState.inCart = true
                                itemCount++
                                viewModel.viewState.itemCount = "$itemCount Items"
                            }
                        }
                    }
                }
                viewModel.onEvent(WishlistViewModel.Event.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(WishlistViewModel.Event.ToggleLoader(false))
            }
            else -> {
            }
        }
    }
}
