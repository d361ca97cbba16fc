package product.model

/**
 * One size a saved frame can be put in the cart with, as the wishlist size sheet offers it.
 * size is the size key the sheet's buttons match ("narrow", "medium", "wide", "extra_wide").
 */
data class CartItem(
    val size: String? = null,
    val skuCode: String? = null,
    val turbolyId: String? = null,
    val price: Int? = null
)
