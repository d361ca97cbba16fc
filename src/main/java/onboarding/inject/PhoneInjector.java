/*
 * The implementing component fills the fields of the fragment handed to inject.
 */
package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.SelectCountryProfileFragment;

/**
 * Injects SelectCountryProfileFragment.
 */
public interface PhoneInjector {
    void inject(SelectCountryProfileFragment fragment);
}
