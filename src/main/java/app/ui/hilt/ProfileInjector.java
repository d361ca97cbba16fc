/*
 * HiltProfileFragment calls this at most once per fragment, on attach.
 */
package app.ui.hilt;

import com.cyrezo.ui.home.fragment.ProfileFragment;

public interface ProfileInjector {
    void inject(ProfileFragment profileFragment);
}
