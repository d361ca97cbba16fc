package app.cart.model

/**
 * Suspending pass-through to cartApi. The request is forwarded unchanged.
 */
suspend fun CartRepository.paypalCreateOrder(paypalCreateOrderRequest: PaypalCreateOrderRequest)
=cartApi.paypalCreateOrder(paypalCreateOrderRequest)

/**
 * The PayPal order creation as a call object for safeApiCall.
 */
class PaypalCreateOrderCoroutine(
    private val repository: CartRepository,
    private val createRequest: PaypalCreateOrderRequest
) : suspend () -> PaypalCreateOrderResponse {
    override suspend fun invoke() = repository.paypalCreateOrder(createRequest)
}
