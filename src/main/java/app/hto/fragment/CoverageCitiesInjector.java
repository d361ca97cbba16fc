/*
 * Contract that the coverage cities base fragment casts its component to on first attach.
 */
package app.hto.fragment;

public interface CoverageCitiesInjector {
    void injectCoverageCities();
}
