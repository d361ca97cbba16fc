package app.network.product

/**
 * Paged search: query and page are both forwarded to api3 unchanged.
 */
suspend fun ProductRepository.getStores2(query: String, page: Int) = api3.getStores2(
    query = query,
    page = page
)
