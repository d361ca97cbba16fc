package app.cart.model

/**
 * quantity, variantId and notes default to null, and selected has no default.
 */
suspend fun CartRepository.updateCartItem(cartId: String,
                                          productId: String,
                                          quantity: Int?=null,
                                          variantId: Int?=null,
                                          notes: String,
                                          selected: Int = 1)
=api10.updateCartItem(cartId,productId,quantity,variantId,notes,selected)
