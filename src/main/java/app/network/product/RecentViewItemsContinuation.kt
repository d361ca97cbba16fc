package app.network.product

/**
 * Takes no arguments; which recent items come back is left to api.
 */
suspend fun ProductRepository.getRecentViewItems() = api.getRecentViewList()
