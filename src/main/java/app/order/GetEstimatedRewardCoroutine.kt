package app.order

/**
 * Forwards orderId and PurchaseAmount unchanged; exceptions from api11 reach the caller.
 */
suspend fun getEstimatedRewardCoroutine(repository: OrdersRepository, orderId: String, PurchaseAmount: Int) = repository.api11.getEstimatedReward(orderId,PurchaseAmount)
