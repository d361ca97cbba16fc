/*
 * Adds a clip-on to a cart item through the repository. On success with data, it updates the
 * item's and the cart's view state in place instead of reloading. When the response has no data,
 * it reloads the cart with getCart instead. The loader is shown before the call and hidden on
 * every outcome.
 */
package com.cyrezo.ui.cart.viewModel

import app.network.NetworkResult
import app.cart.model.SuggestedClipOn
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState

suspend fun clipOnItemAddCoroutine(viewModel:CartViewModel, cartId: String, productId: String, addonId: String, loadingLiveData: CartItemViewState, cartItemLiveData: ProductViewState, addonItem: SuggestedClipOn) {
    viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(true))

    when (val response = viewModel.repository.addClipOnToCart(cartId, productId, addonId)) {


        is NetworkResult.Success -> {


            val data = response.value.data

            if (data != null) {

                loadingLiveData.showDivider = true
                cartItemLiveData.clipOnTitle = addonItem.name
                cartItemLiveData.clipOnPrice = addonItem.retailPrice
                // A null total counts as 0. For example, a total of 500 plus a retail price of 120
                // gives 620, and a null price adds nothing.
                cartItemLiveData.total =
                    (cartItemLiveData.total ?: 0) + (addonItem.retailPrice ?: 0)

                loadingLiveData.variant = addonItem
                // The add-on takes the id returned by the server for the new clip-on.
                addonItem.id = data.getId()
                // Both totalPrice and finalPrice grow by the same retail price, so they stay in
                // step with the item total above.
                viewModel.cartViewState.totalPrice =
                    viewModel.cartViewState.totalPrice + (addonItem.retailPrice ?: 0)

                viewModel.cartViewState.finalPrice =
                    viewModel.cartViewState.finalPrice + (addonItem.retailPrice ?: 0)

            } else {
                // With no data to patch from, the whole cart is fetched again.
                viewModel.getCart()
            }
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        }
        is NetworkResult.Failure -> viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        else ->  viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
    }


}
