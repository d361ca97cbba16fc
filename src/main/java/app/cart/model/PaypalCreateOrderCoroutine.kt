package app.cart.model

/**
 * Suspending pass-through to api10. The request is forwarded unchanged.
 */
suspend fun CartRepository.paypalCreateOrder(paypalCreateOrderRequest: PaypalCreateOrderRequest)
=api10.paypalCreateOrder(paypalCreateOrderRequest)
