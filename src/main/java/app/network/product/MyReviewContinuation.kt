/*
 * Fetches my-review data from api with no arguments, suspending until the reply arrives.
 */
package app.network.product

suspend fun MyReviewContinuation(repository: ProductRepository) =
    repository.api.getMyReview()
