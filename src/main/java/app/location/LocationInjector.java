/*
 * Offers two entry points: one takes the fragment to inject, the other takes no argument.
 */
package app.location;

import com.cyrezo.ui.base.fragment.MapLocationFragment;

/**
 * Injects MapLocationFragment.
 */
public interface LocationInjector {
    void inject(MapLocationFragment fragment);
    void injectLocation();
}
