/*
 * A single-method contract; the implementer receives the EditProfileFragment instance to inject.
 */
package app.profile.nav;

import com.cyrezo.ui.profile.fragment.EditProfileFragment;

/**
 * Injects EditProfileFragment.
 */
public interface ProfileEditInjector {
    void injectEditProfileFragment(EditProfileFragment fragment);
}
