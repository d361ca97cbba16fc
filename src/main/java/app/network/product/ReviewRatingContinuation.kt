package app.network.product

/**
 * A single-argument pass-through: productId goes to api unchanged.
 */
suspend fun ProductRepository.getReviewAndRating(productId: String) =
    api.getReviewAndRating(productId)
