package app.network.product

/**
 * The parameter order differs from api3.getStores; named arguments keep the values matched.
 */
suspend fun ProductRepository.getStores(
    query: String,
    radius: Int,
    latitude: Float,
    longitude: Float
) = api3.getStores(
    latitude = latitude,
    longitude = longitude,
    radius = radius,
    query = query
)
