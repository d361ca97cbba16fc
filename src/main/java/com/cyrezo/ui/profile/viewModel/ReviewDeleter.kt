package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult

/**
 * The id is echoed in every result so the UI can match the row. The loader is hidden last in each
 * branch, and this function never shows it.
 */
suspend fun MyReviewViewModel.deleteReview(id: String) {
    when (val result = repository.deleteReviewApi(id)) {
        is NetworkResult.Success -> {
            sendEvent(MyReviewViewModel.UiEvent.DeleteReviewResponse(true, id))
            sendEvent(MyReviewViewModel.UiEvent.EmptyEvent)
            sendEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
        is NetworkResult.Failure -> {
            sendEvent(MyReviewViewModel.UiEvent.DeleteReviewResponse(false, id))
            sendEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
        else -> {
            sendEvent(MyReviewViewModel.UiEvent.DeleteReviewResponse(false, id))
            sendEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
        }
    }
}
