package app.cart.model

/**
 * Suspending pass-through to cartApi. A null request is forwarded as is.
 */
suspend fun CartRepository.removeCartItem(cartItemRemoveRequest: CartItemRemoveRequest)
=cartApi.removeCartItem(cartItemRemoveRequest)

/**
 * The removal as a call object for safeApiCall.
 */
class RemoveCartItemCoroutine(
    private val cartRepository: CartRepository,
    private val request: CartItemRemoveRequest
) : suspend () -> RemoveFromCartResponse {
    override suspend fun invoke() = cartRepository.removeCartItem(request)
}
