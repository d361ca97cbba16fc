package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

/**
 * One object serves two callback roles. The constructor used decides which interface method may be
 * called, because each method casts the fields to its own types.
 */
public final class TrackNavListener implements
        NavigationView.OnNavigationItemSelectedListener,
        DefaultTrackSelector.TrackInfo.Factory {

    public final Object primary;
    public final Object secondary;
    public final boolean enabled;

    public TrackNavListener(final DefaultTrackSelector primary, final DefaultTrackSelector.Parameters secondary, final boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * The arguments are stored crosswise: the NavController goes into primary and the
     * NavigationView into secondary, matching the casts in onNavigationItemSelected.
     */
    public TrackNavListener(final NavigationView primary, final NavController secondary, final boolean enabled) {
        this.primary = secondary;
        this.enabled = enabled;
        this.secondary = primary;
    }

    @Override
    public final List create(final int n, final TrackGroup trackGroup, final int[] array) {
        return DefaultTrackSelector.e((DefaultTrackSelector) this.primary, (DefaultTrackSelector.Parameters) this.secondary, this.enabled, n, trackGroup, array);
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        return NavigationUI.c((NavController) this.primary, this.enabled, (NavigationView) this.secondary, menuItem);
    }
}
