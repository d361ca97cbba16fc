/*
 * Injection entry point that HiltRecentlyViewedFragment casts its component to.
 */
package app.wishlist.nav;

public interface RecentlyViewedInjector {
    void injectRecentlyViewedFragment(RecentlyViewedFragment fragment);
}
