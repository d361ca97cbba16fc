package app.hto.repository

import address3.PlacesResponse

/**
 * A Places text search for the typed address, run through HtoRepository.safeApiCall.
 */
class GetPlacesCoroutine(
    private val repository: HtoRepository,
    private val query: String
) : suspend () -> PlacesResponse {
    override suspend operator fun invoke() = repository.api.getPlaces(
        "maps/api/place/textsearch/json",
        "places",
        "YOUR_GOOGLE_PLACES_API_KEY",
        query
    )
}
