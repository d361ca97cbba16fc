/*
 * Declares a single parameterless callback with no return value for implementers.
 */
package app.navigation;

public interface ProductInjector {
    void injectProduct();
}
