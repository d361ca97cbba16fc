package app.cart.model

/**
 * Every invoke goes back to the repository; this class keeps no result.
 */
class GetInstallmentPlansContinuation (private val repository: CartRepository) {
    suspend operator fun invoke() = repository.api10.getInstallmentPlans()
}
