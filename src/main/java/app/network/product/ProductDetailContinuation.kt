package app.network.product

/**
 * Named arguments keep each value matched even if api3 reorders its parameters.
 */
suspend fun ProductRepository.getProductDetail(
    productId: String,
    storeId: Int,
    locale: String
) = api3.getProductDetail(
    productId = productId,
    storeId = storeId,
    locale = locale
)
