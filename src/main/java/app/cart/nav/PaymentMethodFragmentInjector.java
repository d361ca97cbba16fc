/*
 * Lets a component inject dependencies into a PaymentMethodFragment instance.
 */
package app.cart.nav;

public interface PaymentMethodFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.PaymentMethodFragment fragment);
}
