/*
 * One-method injection entry; the implementer fills the fields of the passed
 * WhatsappVerifyYourNumberFragment.
 */
package onboarding.inject;

import com.cyrezo.ui.loginRegister.fragment.WhatsappVerifyYourNumberFragment;

/**
 * Injects WhatsappVerifyYourNumberFragment.
 */
public interface WhatsappInjector {
    void inject(WhatsappVerifyYourNumberFragment fragment);
}
