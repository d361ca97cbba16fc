/*
 * Injects dependencies into the InStoreAvailabilityFragment instance it is given.
 */
package app.navigation;

import com.cyrezo.ui.pdp.fragment.InStoreAvailabilityFragment;

public interface InStoreAvailabilityInjector {
    void inject(InStoreAvailabilityFragment fragment);
}
