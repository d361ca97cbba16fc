/*
 * Binds a review id so each call deletes that review through the product API.
 */
package app.network.product

class DeleteReviewContinuation(
    private val repository: ProductRepository,
    private val reviewId: String
) {
    suspend operator fun invoke() = repository.api.deleteReview(reviewId)
}
