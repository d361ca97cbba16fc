/*
 * Declares a no-argument injection method that takes no instance to inject.
 */
package app.cart.nav;

public interface FragmentInjector {
    void injectFragment();
}
