/*
 * Callback the fragment component is cast to; runs catalogue-filter injection without arguments.
 */
package app.hilt.fragment;

public interface CatalogueFiltersInjector {
    void injectCatalogueFilters();
}
