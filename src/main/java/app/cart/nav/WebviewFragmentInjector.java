/*
 * Lets a component inject dependencies into a WebviewFragment instance.
 */
package app.cart.nav;

public interface WebviewFragmentInjector {
    void inject(com.cyrezo.ui.cart.fragment.WebviewFragment fragment);
}
