package app.cart.model

/**
 * Suspending pass-through to api10. All four arguments are forwarded unchanged, in order.
 */
suspend fun CartRepository.payByVirtualAccount(cartId: String,
                                               customerId: String,
                                               paymentMethodId: Int,
                                               bankName: String)
=api10.payByVirtualAccount(cartId,customerId,paymentMethodId,bankName)
