/*
 * Lets a component inject dependencies into a CardInstallFragment instance.
 */
package app.cart.nav;

public interface CardInstallmentPlanFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.CardInstallFragment fragment);
}
