/*
 * Contract for injecting dependencies into a given CatalogInnerFragment, called once from its base
 * class on first attach.
 */
package app.catalog.injection;

public interface InnerFragmentInjector {
    void injectInnerFragment(CatalogInnerFragment fragment);
}
