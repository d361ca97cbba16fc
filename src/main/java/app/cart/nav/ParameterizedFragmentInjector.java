/*
 * Lets a component inject dependencies into a CartSummaryFragment instance.
 */
package app.cart.nav;

public interface ParameterizedFragmentInjector {
    void inject(CartSummaryFragment fragment);
}
