/*
 * Sets the pending-review flag by fetching every order awaiting review and looking for one whose
 * frame has the given frame code. On a match, it also copies that order's actual delivery date
 * into frameReviewState.
 */
package app.pdp.tasks

import app.network.NetworkResult
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

//★★pdp/tasks/PendingReviewFrameCodeCoroutine.kt★★

suspend fun RatingAndReviewViewModel.loadPendingReviewFrameCode(frameCode: String) {
    when (val result = productRepository.getOrderReviewPendingAll()) {
        is NetworkResult.Success -> {
            // A success with null data changes neither the flag nor the date, so both keep their
            // earlier values.
            result.value.data?.let { orderItems ->
                val matchingItem = orderItems.find { it?.frame?.frameCode == frameCode }
                if (matchingItem != null ) {
                    isPendingReview.value = true
                    frameReviewState.date = matchingItem.actualDeliveryDate
                } else {
                    isPendingReview.value = false
                }
            }
        }
        is NetworkResult.Failure -> {
            isPendingReview.value = false
        }
        else -> {
            isPendingReview.value = false
        }
    }
}
