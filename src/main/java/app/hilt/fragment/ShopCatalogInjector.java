/*
 * Contract the fragment component is cast to for injecting ShopCatalogFragment.
 */
package app.hilt.fragment;

import com.cyrezo.ui.shop2.fragment.ShopCatalogFragment;

public interface ShopCatalogInjector {
    void injectShopCatalog(ShopCatalogFragment fragment);
}
