/*
 * Contract the fragment component is cast to for injecting ShopFragment.
 */
package app.hilt.fragment;

import com.cyrezo.ui.shop2.fragment.ShopFragment;

public interface ShopFragmentInjector {
    void injectShopFragment(ShopFragment fragment);
}
