/*
 * Passes the zero-case review request unchanged to mainApi's zero-case submit call, so it can only
 * be called from a coroutine.
 */
package app.network.main

import review.model.SubmitReviewNpsWithOrderNoRequestForZeroCase

suspend fun SubmitReviewNpsZeroCaseContinuation(repository: MainRepository, zeroCaseReview: SubmitReviewNpsWithOrderNoRequestForZeroCase) =
    repository.mainApi.submitReviewNpsWithOrderNoForZeroCase(zeroCaseReview)
