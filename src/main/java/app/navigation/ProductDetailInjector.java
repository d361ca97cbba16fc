/*
 * Declares one void, parameterless method that implementing components must provide.
 */
package app.navigation;

public interface ProductDetailInjector {
    void injectProductDetailUi();
}
