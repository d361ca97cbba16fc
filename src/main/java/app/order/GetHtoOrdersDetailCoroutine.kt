package app.order

/**
 * Forwards orderId unchanged to ordersApi; any exception reaches the caller.
 */
class GetHtoOrdersDetailCoroutine(private val repository: OrdersRepository, private val orderId: String) : suspend () -> HTOOrderDetailResponse {
    override suspend fun invoke() = repository.ordersApi.getHTOOrdersDetail(orderId)
}
