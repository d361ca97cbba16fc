package app.network.product

/**
 * Named arguments keep each value matched even if api reorders its parameters.
 */
suspend fun ProductRepository.getProductDetail(
    productId: String,
    productCategory: Int,
    vtoSessionId: String?
) = api.getProductDetail(
    id = productId,
    productCategory = productCategory,
    vtoSessionId = vtoSessionId
)
