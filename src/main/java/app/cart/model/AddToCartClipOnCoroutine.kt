package app.cart.model

/**
 * Thin suspend wrapper that passes the arguments to api10 unchanged and in the same order.
 */
suspend fun CartRepository.addToCartClipOn(
    cartId: String,
    addonItemCount: Int,
    skuCode: String,
    addonId: String,
    category: Int
) = api10.addToCartClipOn(cartId, addonItemCount, skuCode, addonId, category)
