package app.cart.model

/**
 * Suspending pass-through to cartApi. A null request is forwarded as is.
 */
suspend fun CartRepository.removeCartAddOn(cartAddOnRemoveRequest: CartAddOnRemoveRequest)
=cartApi.removeCartAddOn(cartAddOnRemoveRequest)

/**
 * The removal as a call object for safeApiCall.
 */
class RemoveCartAddOnCoroutine(
    private val cartRepository: CartRepository,
    private val request: CartAddOnRemoveRequest
) : suspend () -> RemoveFromCartResponse {
    override suspend fun invoke() = cartRepository.removeCartAddOn(request)
}
