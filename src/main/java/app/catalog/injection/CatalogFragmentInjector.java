/*
 * Component-side contract for injecting dependencies into a given CatalogFragment.
 */
package app.catalog.injection;

import com.cyrezo.ui.shop.fragment.CatalogFragment;

public interface CatalogFragmentInjector {
    void injectCatalogFragment(CatalogFragment fragment);
}
