/*
 * Injects dependencies into the FullscreenImagesFragment instance it receives.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.FullscreenImagesFragment;

public interface FullscreenImagesInjector {
    void inject(FullscreenImagesFragment fragment);
}
