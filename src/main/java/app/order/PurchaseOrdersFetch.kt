package app.order

/**
 * One page of the purchase orders; is_hto picks purchases (false) or try-on orders (true).
 */
class GetPurchaseOrdersCoroutine(private val ordersRepository: OrdersRepository, private val page: Int, private val is_hto: Boolean) : suspend () -> PurchaseOrderResponse {
    override suspend fun invoke() = ordersRepository.ordersApi.getPurchaseOrders(page = page, is_hto = is_hto)
}
