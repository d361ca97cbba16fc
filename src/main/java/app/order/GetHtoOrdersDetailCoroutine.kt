package app.order

/**
 * Forwards orderId unchanged to api11; any exception reaches the caller.
 */
class GetHtoOrdersDetailCoroutine(private val repository: OrdersRepository, private val orderId: String) : suspend () -> HTOOrderDetailResponse {
    override suspend fun invoke() = repository.api11.getHTOOrdersDetail(orderId)
}
