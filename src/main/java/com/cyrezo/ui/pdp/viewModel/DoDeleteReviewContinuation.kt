/*
 * Deletes a review through DeleteReviewContinuation wrapped in safeApiCall and hides the loader
 * whatever the outcome. Only on success does it reload the reviews and ratings for the model's
 * selectedProductId.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.DeleteReviewContinuation

suspend fun doDeleteReviewContinuation(
    model: ProductDetailViewModel,
    reviewId: String
) {
    when (val result = BaseRepository.safeApiCall {
        DeleteReviewContinuation(model.cartRepository, reviewId)()
    }) {
        is NetworkResult.Success -> {
            model.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
            model.getReviewAndRatings(model.selectedProductId)
        }
        
        is NetworkResult.Failure -> {
            model.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
        }
        
        else -> {
            model.sendEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
        }
    }
}
