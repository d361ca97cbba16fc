package app.cards;

import com.cyrezo.ui.profile.payment.ProfilePaymentFragment;

/**
 * Injects ProfilePaymentFragment, the saved cards list.
 */
public interface CardListInjector {
    void inject(ProfilePaymentFragment fragment);
}
