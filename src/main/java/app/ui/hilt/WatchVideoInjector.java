/*
 * HiltWatchExperienceVideoFragment calls this at most once per fragment, on attach.
 */
package app.ui.hilt;

import com.cyrezo.ui.home.fragment.WatchExperienceVideoFragment;

public interface WatchVideoInjector {
  void inject(WatchExperienceVideoFragment watchExperienceVideoFragment);
}
