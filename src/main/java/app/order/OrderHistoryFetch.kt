package app.order

/**
 * Passes the id straight to the API; exceptions reach the caller.
 */
suspend fun OrderHistoryFetch(ordersRepository: OrdersRepository, orderId:String) = ordersRepository.api11.getOrderHistory(orderId =orderId)
