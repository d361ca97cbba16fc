package app.order

/**
 * Passes orderId and refund straight to api11; any exception reaches the caller.
 */
suspend fun cancelOrderCoroutine(repository: OrdersRepository, orderId: String, refund: Boolean) = repository.api11.cancelOrder(orderId,refund)
