package app.network.product

/**
 * Stock without a location: query is the sku and page the product category.
 */
suspend fun ProductRepository.getStores2(query: String?, page: Int) = api.getStores2(
    id = query,
    productCategory = page
)
