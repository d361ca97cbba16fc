package app.cart.model

/**
 * cardType and amount are fixed at construction; another query needs a new instance.
 */
class GetCardInstallmentPlanContinuation(
    private val repository: CartRepository,
    private val cardType: String,
    private val amount: Int
) : suspend () -> CardInstallmentPlanResponse {
    override suspend operator fun invoke(): CardInstallmentPlanResponse {
        return repository.cartApi.getCardInstallmentPlan(cardType, amount)
    }
}
