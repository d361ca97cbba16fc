/*
 * One-method injection entry: the implementer fills the SelectCountryFragment it receives.
 */
package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.SelectCountryFragment;

/**
 * Injects SelectCountryFragment.
 */
public interface SelectCountryInjector {
    void inject(SelectCountryFragment fragment);
}
