package com.cyrezo.ui.pdp.viewModel

import androidx.lifecycle.viewModelScope
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel.ReviewEvent
import kotlinx.coroutines.launch
import app.network.NetworkResult
import app.network.safeApiCall

class DeleteReviewRunner(
    private val viewModel: RatingAndReviewViewModel,
    private val reviewId: String
) {
    suspend fun run() {

        val reviewResponse = safeApiCall {
            viewModel.productRepository.deleteReview(reviewId)
        }

        // Failure and Empty both report false and hide the loader. Only Success refetches.
        when (reviewResponse) {
            is NetworkResult.Success -> {
                viewModel.emitEvent(ReviewEvent.OnDeleteReviewResponseEvent(true))
                viewModel.emitEvent(ReviewEvent.ToggleLoaderEvent(false))
                // The refetch runs in viewModelScope, so run() returns without waiting for it, and
                // cancelling the caller does not stop it.
                viewModel.viewModelScope.launch {
                    ReviewsAndRatingsFetch(viewModel).fetch()
                }
            }

            is NetworkResult.Failure -> {
                viewModel.emitEvent(ReviewEvent.OnDeleteReviewResponseEvent(false))
                viewModel.emitEvent(ReviewEvent.ToggleLoaderEvent(false))
            }

            is NetworkResult.Empty -> {
                viewModel.emitEvent(ReviewEvent.OnDeleteReviewResponseEvent(false))
                viewModel.emitEvent(ReviewEvent.ToggleLoaderEvent(false))
            }
        }
    }
}
