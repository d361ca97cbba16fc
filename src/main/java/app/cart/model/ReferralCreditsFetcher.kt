package app.cart.model

/**
 * Suspends; exceptions from getReferralCredits propagate unchanged to the caller.
 */
suspend fun ReferralCreditsFetcher(repository: CartRepository) =
    repository.cartApi.getReferralCredits()
