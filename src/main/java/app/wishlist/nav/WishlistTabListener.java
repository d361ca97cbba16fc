/*
 * Serves one host fragment in two roles: it names TabLayout tabs for a TabLayoutMediator and
 * passes fragment results on to the host's parent. Each callback casts host to a different
 * fragment type, so each works only when host has that type.
 */
package app.wishlist.nav;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyrezo.R;
import com.cyrezo.ui.base.fragment.BaseFragment;
import com.cyrezo.ui.wishlist.fragment.FavoritesFragment;

public final class WishlistTabListener implements FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {
    public final BaseFragment host;

    public WishlistTabListener(BaseFragment host) {
        this.host = host;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FavoritesFragment fragment = (FavoritesFragment) host;

        // Position 0 gets the wishlist title and every other position gets recently viewed; for
        // example, positions 1 and 2 both read as recently viewed.
        String title = position == 0 ? fragment.getResources().getString(R.string.wishlist) :
                fragment.getResources().getString(R.string.recently_viewed);
        tab.setText(title);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        WishlistFragment fragment = (WishlistFragment) host;
        // Forwards the bundle unchanged under the fixed key lens_selection, whatever requestKey
        // arrived.
        FragmentKt.setFragmentResult(fragment, "lens_selection", bundle);
    }
}
