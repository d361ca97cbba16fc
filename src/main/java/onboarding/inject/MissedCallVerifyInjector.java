package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.MissedCallVerifyYourNumberFragment;

/**
 * Called once from the Hilt base onAttach to inject MissedCallVerifyYourNumberFragment.
 */
public interface MissedCallVerifyInjector {
    void inject(MissedCallVerifyYourNumberFragment fragment);
}
