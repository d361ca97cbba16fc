/*
 * Records a product as recently viewed by passing the AddRecentViewRequest to the cart
 * repository's setRecentlyView, wrapped in safeApiCall. save() hides the loader on Success,
 * Failure and Empty alike, and never reads the response content.
 */
package com.cyrezo.ui.pdp.viewModel

import app.catalogue.AddRecentViewRequest
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel.ViewEvent
import app.network.NetworkResult
import app.network.product.setRecentlyView
import app.network.safeApiCall

class RecentViewSaver(
    private val viewModel: ProductDetailViewModel,
    private val productState: AddRecentViewRequest,
) {
    suspend fun save() {
        val response = safeApiCall {
            viewModel.cartRepository.setRecentlyView(productState)
        }

        // Any other NetworkResult kind returns without sending an event, so the loader state is
        // left as it was.
        when (response) {
            is NetworkResult.Success -> {
                viewModel.sendEvent(ViewEvent.ToggleLoader(false))

                return
            }
            is NetworkResult.Failure -> {
                viewModel.sendEvent(ViewEvent.ToggleLoader(false))

                return
            }
            is NetworkResult.Empty -> {
                viewModel.sendEvent(ViewEvent.ToggleLoader(false))

                return
            }
            else -> return
        }
    }
}
