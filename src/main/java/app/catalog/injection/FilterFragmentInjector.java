/*
 * Contract with one no-argument injection method, called once on the filters fragment's first
 * attach.
 */
package app.catalog.injection;

public interface FilterFragmentInjector {
    void injectFilters();
}
