package app.order

/**
 * One purchase order's detail, run through OrdersRepository.safeApiCall.
 */
class GetOrderDetailCoroutine(private val ordersRepository: OrdersRepository, private val orderId: String) : suspend () -> OrderDetailResponse2 {
    override suspend fun invoke() = ordersRepository.ordersApi.getOrderDetail(order_no = orderId)
}
