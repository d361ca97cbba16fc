package app.order

/**
 * The tracking history of one order, run through OrdersRepository.safeApiCall.
 */
class GetOrderHistoryCoroutine(private val ordersRepository: OrdersRepository, private val orderId: String) : suspend () -> OrderHistoryResponse {
    override suspend fun invoke() = ordersRepository.ordersApi.getOrderHistory(order_no = orderId)
}
