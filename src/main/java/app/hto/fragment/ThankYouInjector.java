/*
 * Single-method contract whose injectThankYou takes an HTOThankYou2Fragment instance.
 */
package app.hto.fragment;

import com.cyrezo.ui.hto2.fragments.HTOThankYou2Fragment;

public interface ThankYouInjector {
    void injectThankYou(HTOThankYou2Fragment fragment);
}
