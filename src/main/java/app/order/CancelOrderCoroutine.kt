package app.order

/**
 * Passes orderId and refund straight to ordersApi; any exception reaches the caller.
 */
suspend fun cancelOrderCoroutine(repository: OrdersRepository, orderId: String, refund: Boolean) = repository.ordersApi.cancelOrder(orderId,refund)
