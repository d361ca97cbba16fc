package app.network.product

/**
 * Takes no arguments; which recent items come back is left to api3.
 */
suspend fun ProductRepository.getRecentViewItems() = api3.getRecentViewList()
