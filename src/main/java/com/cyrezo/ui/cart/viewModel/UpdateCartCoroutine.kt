/*
 * Reloads the cart and applies it to the view model. The frames summary goes to applyCart, then
 * others goes to applyResponse together with the frames' grand total. Only a success hides the
 * loader; other results change nothing.
 */
package com.cyrezo.ui.cart.viewModel

import app.network.BaseRepository
import app.network.NetworkResult
import app.cart.model.GetCartContinuation

suspend fun updateCartCoroutine(viewModel: CartViewModel) {

    when (val response = BaseRepository.safeApiCall(GetCartContinuation(viewModel.repository))) {

        is NetworkResult.Success -> {

            response.value.data?.let {

                it.frames?.let { summary ->
                    viewModel.applyCart(summary)
                }
                // The frames are read again here, so a null frames passes a null grand total.
                it.others?.let { others ->
                    viewModel.applyResponse(others, it.frames?.grandTotal)
                }
            }


            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))

        }
        else -> {}
    }
}
