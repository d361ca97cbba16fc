package app.cart.model

/**
 * Suspending pass-through to api10. A null request is forwarded as is.
 */
suspend fun CartRepository.removeCartItem(cartItemRemoveRequest: CartItemRemoveRequest?)
=api10.removeCartItem(cartItemRemoveRequest)
