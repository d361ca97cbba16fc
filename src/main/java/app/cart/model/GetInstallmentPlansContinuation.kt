/*
 * Wraps the repository's installment-plan request as a parameterless suspend function, so it can
 * be kept and invoked later.
 */
package app.cart.model

import app.network.product.InstallmentResponse

class GetInstallmentPlansContinuation (private val repository: CartRepository) : suspend () -> InstallmentResponse {
    override suspend operator fun invoke() = repository.cartApi.getInstallmentPlans()
}
