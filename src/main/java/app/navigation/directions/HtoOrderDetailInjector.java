/*
 * Injection entry point HiltHtoOrderDetailFragment calls once, on attach, for
 * HTOOrderDetailFragment.
 */
package app.navigation.directions;

import com.cyrezo.ui.order.fragment.HTOOrderDetailFragment;

public interface HtoOrderDetailInjector {
    void inject(HTOOrderDetailFragment htoOrderDetailFragment);
}
