/*
 * Injection entry point for the size bottom sheet; it receives no fragment.
 */
package app.wishlist.nav;

public interface WishlistSizeInjector {
    void injectWishlistSizeFragment();
}
