/*
 * A suspend function object that asks for the estimated reward on an amount fixed at construction,
 * so a different amount needs a new instance.
 */
package app.cart.model

class GetEstimatedRewardContinuation(
    private val repository: CartRepository,
    private val amount: Int
) : suspend () -> EstimatedRewardResponse {
    override suspend operator fun invoke(): EstimatedRewardResponse {
        return repository.cartApi.getEstimatedReward(amount)
    }
}
