package app.order

/**
 * Passes the id straight to the API; exceptions reach the caller.
 */
suspend fun OrderDetailFetch(ordersRepository: OrdersRepository, orderId:String) = ordersRepository.api11.getOrderDetail(orderId =orderId)
