package app.network.product

import okhttp3.RequestBody

/**
 * The three parts go to api.submitRating in the order they are given.
 */
suspend fun ProductRepository.submitRating(
    rating: RequestBody,
    sku: RequestBody,
    type: RequestBody
) = api.submitRating(rating, sku, type)
