/*
 * A one-method contract: the implementer receives the fragment instance and injects it.
 */
package app.hto.fragment;

import com.cyrezo.ui.cart.fragment.ThankYouFailureFragment;

/**
 * Injects ThankYouFailureFragment.
 */
public interface HtoThankYouInjector {
    void inject(ThankYouFailureFragment fragment);
}
