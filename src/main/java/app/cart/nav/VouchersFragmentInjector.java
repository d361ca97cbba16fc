/*
 * Lets a component inject dependencies into a VouchersFragment instance.
 */
package app.cart.nav;

public interface VouchersFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.VouchersFragment fragment);
}
