/*
 * Sends the current rating and order number as a zero-case NPS review, then resets the event.
 */
package com.cyrezo.ui.home.viewModel

import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel.ReviewNpsEvent
import review.model.SubmitReviewNpsWithOrderNoRequestForZeroCase

internal suspend fun ReviewNpsViewModel.submitOnDismiss() {
    val model = SubmitReviewNpsWithOrderNoRequestForZeroCase(rating = 0)
    model.rating = rating
    model.orderNo = npsData?.orderNo
    //send review to server on dismiss
    repository.safeApiCall { repository.submitReviewNpsZeroCase(model) }
    // This is set whatever the call returned, since its result is not inspected.
    submitted = true
    onEvent(ReviewNpsEvent.ResetEvent)
}
