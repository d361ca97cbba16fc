/*
 * Declares a single injection method that takes no arguments and returns nothing.
 */
package app.cart.nav;

public interface CartAddressInjector {
    void injectCartAddress();
}
