package app.network.product

import okhttp3.RequestBody

/**
 * The three parts go to api3.submitRating in the order they are given.
 */
suspend fun ProductRepository.submitRating(
    first: RequestBody,
    second: RequestBody,
    third: RequestBody
) = api3.submitRating(first, second, third)
