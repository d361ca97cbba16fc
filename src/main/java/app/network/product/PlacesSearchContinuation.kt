/*
 * Runs a Places text search for query through api.getPlaces.
 */
package app.network.product

/**
 * The endpoint path goes positionally, ahead of the named arguments.
 */
suspend fun ProductRepository.getPlaces(query: String) =
    api.getPlaces(
        "maps/api/place/textsearch/json",
        type = "places",
        key = "YOUR_GOOGLE_API_KEY",
        query = query
    )
