/*
 * Injects dependencies into the given LensSelectionV2BottomSheetFragment instance.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.LensSelectionV2BottomSheetFragment;

public interface SheetInjector {
    void inject(LensSelectionV2BottomSheetFragment fragment);
}
