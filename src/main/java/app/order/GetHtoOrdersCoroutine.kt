package app.order

/**
 * page goes to api11 unchanged; no range check is done here.
 */
suspend fun getHtoOrdersCoroutine(repository: OrdersRepository, page: Int) = repository.api11.getHTOOrders(page)
