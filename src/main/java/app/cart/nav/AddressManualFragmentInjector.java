/*
 * Lets a Hilt component inject dependencies into an AddressManualFragment instance.
 */
package app.cart.nav;

public interface AddressManualFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.AddressManualFragment fragment);
}
