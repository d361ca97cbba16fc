/*
 * Lets a component inject dependencies into a VoucherDetailFragment instance.
 */
package app.cart.nav;

public interface VoucherDetailFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.VoucherDetailFragment fragment);
}
