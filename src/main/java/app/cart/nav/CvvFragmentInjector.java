/*
 * Declares the no-argument injection call that CvvBaseFragment makes on its component.
 */
package app.cart.nav;

public interface CvvFragmentInjector {
    void injectCvvFragment();
}
