/*
 * Forwards the order-number review request unchanged to mainApi, suspending until the call
 * returns.
 */
package app.network.main

import review.model.SubmitReviewNpsWithOrderNoRequest

suspend fun SubmitReviewNpsContinuation(repository: MainRepository, review: SubmitReviewNpsWithOrderNoRequest) =
    repository.mainApi.submitReviewNpsByOrderNo(review)
