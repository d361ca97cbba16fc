package app.wishlist.nav

import app.product.CartItemViewState
import java.io.Serializable

/**
 * Payload of the wishlist tab's "cart_update" result: the change and the frame it concerns.
 */
data class CartUpdateData(
    val type: CartUpdateType,
    val item: CartItemViewState
) : Serializable
