/*
 * Injects dependencies into the LensSelectionFragment instance passed in.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.LensSelectionFragment;

public interface LensSelectionComponent {
    void inject(LensSelectionFragment fragment);
}
