/*
 * Lets a component inject dependencies into a ThankYouSuccessFragment instance.
 */
package app.cart.nav;

public interface ThankYouSuccessFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.ThankYouSuccessFragment fragment);
}
