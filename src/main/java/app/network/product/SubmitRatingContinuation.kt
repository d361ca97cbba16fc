package app.network.product

import okhttp3.RequestBody

/**
 * The three parts go to api.submitRating in the order they are given.
 */
suspend fun ProductRepository.submitRating(
    first: RequestBody,
    second: RequestBody,
    third: RequestBody
) = api.submitRating(first, second, third)
