/*
 * Loads every order item still waiting for a review and stores them in MyReviewViewModel's state
 * as rateable view models, newest comment date first. The loader is hidden in each branch once the
 * request completes.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import app.model.prescription.RatingReviewItemViewModel
import app.network.NetworkResult
import app.profile.data.OrderReviewPendingResponse

internal class WaitingReviewsContinuation(
    private val viewModel: MyReviewViewModel,
) {
    suspend fun run() {
        when (val result = viewModel.repository.getOrderReviewPendingAll()) {
            is NetworkResult.Success -> {
                val res = result.value as OrderReviewPendingResponse
                // With null data, the state list is left unchanged.
                if (res.data != null) {
                    val ratingReviewItemViewStates: ArrayList<RatingReviewItemViewModel> =
                        arrayListOf<RatingReviewItemViewModel>()
                    res.data?.forEach { ratingReviewItem ->
                        // A null entry in the list is skipped.
                        ratingReviewItem?.toViewModel()?.apply {
                            // Items whose toViewModel returns null are dropped too. Each kept item
                            // is marked rateable before it is added.
                            canRate = true
                            ratingReviewItemViewStates.add(this)
                        }
                    }

                    if (ratingReviewItemViewStates.size > 1) {
                        // The arguments are swapped so dates sort in descending order.
                        // compareValues ranks null below any value, so items without a date end up
                        // last. For example, dates 3, null, 5 become 5, 3, null.
                        ratingReviewItemViewStates.sortWith { first, second ->
                            compareValues(
                                second?.commentDate?.value,
                                first?.commentDate?.value
                            )
                        }
                    }

                    viewModel.state.ratingAndReviewItemViewStates = ratingReviewItemViewStates
                }
                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }

            is NetworkResult.Failure -> {
                // Failures only log and hide the loader, leaving the previous list in place.
                Log.d("Dev Error", "failure")
                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }

            else -> {
                Log.d("Dev Error", "else")
                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }
        }
    }
}
