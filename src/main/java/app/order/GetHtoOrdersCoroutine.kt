package app.order

/**
 * page goes to ordersApi unchanged; no range check is done here.
 */
class GetHtoOrdersCoroutine(private val repository: OrdersRepository, private val page: Int) : suspend () -> HTOOrderResponse {
    override suspend fun invoke() = repository.ordersApi.getHTOOrders(page)
}
