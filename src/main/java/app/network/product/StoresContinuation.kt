package app.network.product

/**
 * The parameter order differs from api.getStores; named arguments keep the values matched.
 */
suspend fun ProductRepository.getStores(
    productId: String?,
    frameCategoryType: Int,
    latitude: Float,
    longitude: Float
) = api.getStores(
    latitude = latitude,
    longitude = longitude,
    productCategory = frameCategoryType,
    id = productId
)
