/*
 * Contract the Hilt component implements to inject a LearnMoreCoverageAreaFragment.
 */
package app.hto.fragment;

public interface CoverageAreaInjector {

    public void injectCoverageFragment(LearnMoreCoverageAreaFragment fragment);
}
