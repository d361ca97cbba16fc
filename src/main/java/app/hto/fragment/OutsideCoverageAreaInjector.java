/*
 * Contract the Hilt component implements to inject a WhatsappFragment.
 */
package app.hto.fragment;

public interface OutsideCoverageAreaInjector {

    public void injectOutsideCoverageFragment(WhatsappFragment fragment);
}
