/*
 * Deletes one review through the product repository and reports the outcome to
 * RatingAndReviewViewModel as events. run() wraps the deletion in safeApiCall. Every result kind
 * sends a delete-response event, then hides the loader. Only Success also starts a fresh
 * reviews-and-ratings fetch.
 */
package com.cyrezo.ui.pdp.viewModel

import androidx.lifecycle.viewModelScope
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel.ReviewEvent
import kotlinx.coroutines.launch
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.DeleteReviewContinuation

class DeleteReviewRunner(
    private val viewModel: RatingAndReviewViewModel,
    private val reviewId: String
) {
    suspend fun run() {

        val reviewResponse = safeApiCall {
            DeleteReviewContinuation(viewModel.productRepository, reviewId)()
        }

        when (reviewResponse) {
            is NetworkResult.Success -> {
                viewModel.onEvent(ReviewEvent.OnDeleteReviewResponse(true))
                viewModel.onEvent(ReviewEvent.ToggleLoader(false))
                // The reload is launched in viewModelScope and not awaited, so run() returns
                // without waiting for the fetch to finish.
                viewModel.viewModelScope.launch {
                    with(ReviewsAndRatingsFetch) { viewModel.getReviewAndRatings() }
                }
            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(ReviewEvent.OnDeleteReviewResponse(false))
                viewModel.onEvent(ReviewEvent.ToggleLoader(false))
            }

            else -> {
                viewModel.onEvent(ReviewEvent.OnDeleteReviewResponse(false))
                viewModel.onEvent(ReviewEvent.ToggleLoader(false))
            }
        }
    }
}
