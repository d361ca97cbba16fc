/*
 * Contract the Hilt component implements to inject an EditProfileFragment.
 */
package app.profile.nav;

import com.cyrezo.ui.profile.fragment.EditProfileFragment;

public interface EditProfileInjector {
    void injectEditProfileFragment(EditProfileFragment fragment);
}
