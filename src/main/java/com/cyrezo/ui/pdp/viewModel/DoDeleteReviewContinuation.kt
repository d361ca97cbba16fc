package com.cyrezo.ui.pdp.viewModel

import app.network.BaseRepository
import app.network.NetworkResult

suspend fun doDeleteReviewContinuation(
    model: ProductDetailViewModel,
    reviewId: String
) {
    // The loader is turned off on every outcome; only success reloads reviews, and it uses
    // selectedProductId rather than anything from the deleted review.
    when (val result = BaseRepository.safeApiCall {
        model.cartRepository.getDeleteReviewContinuation(reviewId)
    }) {
        is NetworkResult.Success -> {
            model.emitEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
            model.getReviewAndRatings(model.selectedProductId)
        }
        
        is NetworkResult.Failure -> {
            model.emitEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
        }
        
        else -> {
            model.emitEvent(ProductDetailViewModel.ViewEvent.ToggleLoader(false))
        }
    }
}
