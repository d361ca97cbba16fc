package app.cart.model

/**
 * Suspending pass-through to api10. A null request is forwarded as is.
 */
suspend fun CartRepository.removeCartAddOn(cartAddOnRemoveRequest: CartAddOnRemoveRequest?)
=api10.removeCartAddOn(cartAddOnRemoveRequest)
