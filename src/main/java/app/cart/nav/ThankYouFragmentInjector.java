/*
 * Lets a component inject dependencies into a ThankYouFragment instance.
 */
package app.cart.nav;

public interface ThankYouFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.ThankYouFragment fragment);
}
