package app.order

import app.cart.model.EstimatedRewardResponse

/**
 * Forwards orderId and PurchaseAmount unchanged; exceptions from ordersApi reach the caller.
 */
class GetEstimatedRewardCoroutine(private val repository: OrdersRepository, private val orderId: String, private val PurchaseAmount: Int) : suspend () -> EstimatedRewardResponse {
    override suspend fun invoke() = repository.ordersApi.getEstimatedReward(orderId, PurchaseAmount)
}
