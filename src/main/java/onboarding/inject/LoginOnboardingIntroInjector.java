package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.LoginOnboardingIntroFragment;

/**
 * Called once from the Hilt base onAttach to inject LoginOnboardingIntroFragment.
 */
public interface LoginOnboardingIntroInjector {
    void inject(LoginOnboardingIntroFragment fragment);
}
