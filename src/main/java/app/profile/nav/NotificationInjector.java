package app.profile.nav;

import com.cyrezo.ui.profile.fragment.NotificationFragment;

/**
 * Called once from the Hilt base onAttach to inject NotificationFragment.
 */
public interface NotificationInjector {
    void injectNotificationFragment(NotificationFragment fragment);
}
