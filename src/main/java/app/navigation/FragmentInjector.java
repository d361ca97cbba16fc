/*
 * Declares a single void, parameterless injection callback for implementers to supply.
 */
package app.navigation;

public interface FragmentInjector {
    void injectFragment();
}
