package app.network.product

/**
 * Fetches Places details for one placeId, tagged with type "rating".
 */
suspend fun ProductRepository.getRatingPlaces(
    placeId: String,
) = api3.getRatingPlaces(
    "https://maps.googleapis.com/maps/api/place/details/json",
    type = "rating",
    key = "YOUR_GOOGLE_API_KEY",
    placeId = placeId,
)
