/*
 * Suspend function object whose invoke requests referral credits from cartRepository.cartApi
 * without arguments.
 */
package app.cart.model

import app.cart.state.ReferralCreditsResponse

class ReferralCreditsFetcher(private val cartRepository: CartRepository) : suspend () -> ReferralCreditsResponse {
    override suspend fun invoke() = cartRepository.cartApi.getReferralCredits()
}
