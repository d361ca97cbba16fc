/*
 * Loads the user's reviews and converts each non-null item with toViewModel, using its baseUrl or
 * an empty string when that is missing. Every item is marked canRate false. The list is sorted
 * newest first with ReviewComparator and stored in state. Every result branch hides the loader,
 * and null data leaves the previous list in place.
 */
package com.cyrezo.ui.profile.viewModel

import android.util.Log
import app.network.NetworkResult
import app.model.prescription.RatingReviewItemViewModel

object MyReviewsLoader {
    suspend fun getMyReviewsAndRating(viewModel: MyReviewViewModel) {
        when (val result = viewModel.repository.getMyReviewsApi()) {
            is NetworkResult.Success -> {
                result.value.data?.let { data ->
                    viewModel.state.ratingAndReviewItemViewStates = ArrayList<RatingReviewItemViewModel>().apply {
                        data.filterNotNull().forEach { dataItem ->
                            val baseUrl = dataItem.baseUrl ?: ""
                            add(dataItem.toViewModel(baseUrl).apply {
                                canRate = false
                            })
                        }
                    }.also { items ->
                        if(items.size > 1) items.sortWith(ReviewComparator())
                    }
                }

                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                Log.d("Dev Error", "failure")
                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }
            else -> {
                Log.d("Dev Error", "else")
                viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(false))
            }
        }
    }

    class ReviewComparator : Comparator<RatingReviewItemViewModel> {
        /**
         * The arguments are swapped so dates sort in descending order. An item whose commentDate
         * value is null sorts after all dated items.
         */
        override fun compare(first: RatingReviewItemViewModel, second: RatingReviewItemViewModel): Int =
            compareValues(second.commentDate?.value, first.commentDate?.value)
    }
}
