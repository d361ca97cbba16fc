package app.wishlist.nav

/**
 * What happened to a wishlist frame that the cart screens may need to reflect.
 */
enum class CartUpdateType {
    REMOVE
}
