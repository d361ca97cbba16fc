/*
 * Injects dependencies into the SizeGuideFragment instance passed to it.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.SizeGuideFragment;

public interface FragmentInjector2 {
    void inject(SizeGuideFragment fragment);
}
