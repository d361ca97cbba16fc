package app.order

/**
 * Forwards orderId unchanged to api11; any exception reaches the caller.
 */
suspend fun getHtoOrdersDetailCoroutine(repository: OrdersRepository, orderId: String) = repository.api11.getHTOOrdersDetail(orderId)
