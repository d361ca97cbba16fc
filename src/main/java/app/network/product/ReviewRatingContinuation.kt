package app.network.product

/**
 * A single-argument pass-through: productId goes to api3 unchanged.
 */
suspend fun ProductRepository.getReviewAndRating(productId: String) =
    api3.getReviewAndRating(productId)
