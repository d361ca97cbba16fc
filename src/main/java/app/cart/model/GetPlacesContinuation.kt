/*
 * Packages a text-search places request for one query as a deferred suspend call; only the query
 * changes and the other three arguments are fixed.
 */
package app.cart.model

import address3.PlacesResponse

class GetPlacesContinuation(
    private val repository: CartRepository,
    private val query: String
) : suspend () -> PlacesResponse {
    override suspend operator fun invoke() = repository.cartApi.getPlaces(
        "maps/api/place/textsearch/json",
        "places",
        "YOUR_GOOGLE_PLACES_API_KEY",
        query
    )
}
