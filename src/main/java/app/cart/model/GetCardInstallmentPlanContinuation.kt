package app.cart.model

/**
 * cardId and installments are fixed at construction; another query needs a new instance.
 */
class GetCardInstallmentPlanContinuation(
    private val repository: CartRepository,
    private val cardId: String,
    private val installments: Int
) {
    suspend operator fun invoke(): InstallmentPlansResponse {
        return repository.api10.getCardInstallmentPlan(cardId, installments)
    }
}
