package app.cart.model

/**
 * Thin suspend wrapper that passes the arguments to api10 unchanged and in the same order.
 */
suspend fun CartRepository.addToCartClipOn(
    cartId: String,
    optionName: Int,
    clipOnCode: String,
    cartCode: String,
    qty: Int
) = api10.addToCartClipOn(cartId, optionName, clipOnCode, cartCode, qty)
