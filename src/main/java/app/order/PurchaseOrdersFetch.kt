package app.order

/**
 * The flag is sent as is_from_live_class along with the page.
 */
suspend fun PurchaseOrdersFetch(ordersRepository: OrdersRepository, page: Int, isComingFromLiveClass: Boolean) = ordersRepository.api11.getPurchaseOrders(page=page,is_from_live_class = isComingFromLiveClass)
