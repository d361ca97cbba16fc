package app.order

/**
 * page goes to api11 unchanged; no range check is done here.
 */
class GetHtoOrdersCoroutine(private val repository: OrdersRepository, private val page: Int) : suspend () -> HTOOrderResponse {
    override suspend fun invoke() = repository.api11.getHTOOrders(page)
}
