package app.callbacks;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

/**
 * Navigates when an item of a NavigationView is picked, and closes the drawer or bottom sheet that
 * holds the view once navigation happened. (Its other role, a track-info factory of the player's
 * track selector, cannot be taken outside the player's package, whose TrackInfo type is not
 * public; the selector builds those lists itself.)
 */
public final class TrackNavListener implements
        NavigationView.OnNavigationItemSelectedListener {

    public final Object primary;
    public final Object secondary;
    public final boolean enabled;

    /**
     * The arguments are stored crosswise: the NavController goes into primary and the
     * NavigationView into secondary, matching the casts in onNavigationItemSelected.
     */
    public TrackNavListener(final NavigationView primary, final NavController secondary, final boolean enabled) {
        this.primary = secondary;
        this.enabled = enabled;
        this.secondary = primary;
    }

    /** enabled is the saveState flag: the back stack of the left destination is saved and restored. */
    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        final NavigationView navigationView = (NavigationView) this.secondary;
        final boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.primary, this.enabled);
        if (handled) {
            final ViewParent parent = navigationView.getParent();
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                final BottomSheetBehavior<?> behavior = findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }

    /** The bottom sheet behaviour of the view or of the nearest parent that has one, if any. */
    static BottomSheetBehavior<?> findBottomSheetBehavior(final View view) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
        }
        final ViewParent parent = view.getParent();
        return parent instanceof View ? findBottomSheetBehavior((View) parent) : null;
    }
}
