/*
 * Receives a FavoritesFragment to inject; HiltWishlistFragment casts its component to this type.
 */
package app.wishlist.nav;

import com.cyrezo.ui.wishlist.fragment.FavoritesFragment;

public interface FavoritesFragmentInjector {
    void injectFavoritesFragment(FavoritesFragment fragment);
}
