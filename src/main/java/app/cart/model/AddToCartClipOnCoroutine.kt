package app.cart.model

/**
 * Thin suspend wrapper that passes the arguments to cartApi unchanged and in the same order.
 */
suspend fun CartRepository.addToCartClipOn(
    cartId: String,
    addonItemCount: Int,
    skuCode: String,
    addonId: String,
    category: Int
) = cartApi.addToCartClipOn(cartId, addonItemCount, skuCode, addonId, category)
