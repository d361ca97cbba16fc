/*
 * Deletes a review by id and reports the outcome through onEvent. Success sends
 * OnDeleteReviewResponse true with the id, followed by EmptyEvent. Any other result sends
 * OnDeleteReviewResponse false with the id. Every branch then hides the loader.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult

suspend fun MyReviewViewModel.deleteReview(id: String) {
    when (val result = repository.deleteReviewApi(id)) {
        is NetworkResult.Success -> {
            onEvent(MyReviewViewModel.UiEvent.OnDeleteReviewResponse(true, id))
            onEvent(MyReviewViewModel.UiEvent.EmptyEvent)
            onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
        is NetworkResult.Failure -> {
            onEvent(MyReviewViewModel.UiEvent.OnDeleteReviewResponse(false, id))
            onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
        else -> {
            onEvent(MyReviewViewModel.UiEvent.OnDeleteReviewResponse(false, id))
            onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
    }
}
