/*
 * Lets a component inject dependencies into a CartFragment instance.
 */
package app.cart.nav;

public interface CartFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.CartFragment fragment);
}
