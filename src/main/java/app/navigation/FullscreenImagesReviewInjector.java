/*
 * Injects dependencies into the given FullscreenImagesReviewFragment instance.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.FullscreenImagesReviewFragment;

public interface FullscreenImagesReviewInjector {
    void inject(FullscreenImagesReviewFragment fragment);
}
