package app.network.product

/**
 * Stock without a location: productId is the sku, sent with its product category.
 */
suspend fun ProductRepository.getStores2(productId: String?, productCategory: Int) = api.getStores2(
    id = productId,
    productCategory = productCategory
)
