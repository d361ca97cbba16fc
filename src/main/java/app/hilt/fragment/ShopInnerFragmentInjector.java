/*
 * Contract the fragment component is cast to for injecting ShopInnerFragment.
 */
package app.hilt.fragment;

public interface ShopInnerFragmentInjector {
    void injectShopInnerFragment(ShopInnerFragment fragment);
}
