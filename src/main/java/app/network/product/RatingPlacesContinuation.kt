/*
 * Fetches the rating of the place named by placeId through the place details path.
 */
package app.network.product

suspend fun ProductRepository.getRatingPlaces(
    placeId: String,
) = api.getRatingPlaces(
    "maps/api/place/details/json",
    field = "rating",
    key = "YOUR_GOOGLE_API_KEY",
    placeId = placeId,
)
