/*
 * Lets a component inject dependencies into a CartStateFragment instance.
 */
package app.cart.nav;

public interface ArgumentFragmentInjector {
    void inject(CartStateFragment fragment);
}
