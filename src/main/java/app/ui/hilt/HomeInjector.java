/*
 * HiltHomeFragment calls this at most once per fragment, on attach.
 */
package app.ui.hilt;

import com.cyrezo.ui.home.fragment.HomeFragment;

public interface HomeInjector {
    void inject(HomeFragment homeFragment);
}
