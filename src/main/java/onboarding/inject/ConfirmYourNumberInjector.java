/*
 * Contract the generated component is cast to when injecting a ConfirmYourNumberFragment.
 */
package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.ConfirmYourNumberFragment;

public interface ConfirmYourNumberInjector {

    void inject(ConfirmYourNumberFragment confirmYourNumberFragment);
}
