package app.callbacks;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.firebase.ui.auth.data.model.User;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.AuthCredential;

import io.sentry.ITransaction;
import io.sentry.Scope;

import java.util.List;

import credentials.CredentialHandler;
import handlers.AuthResultCallback;
import repository.AuthRepository;
import result.Resource;

/**
 * One class implements several callback interfaces. kind selects the branch only in onComplete and
 * invoke. The other methods always cast first and second to fixed types, so each instance must be
 * built with the pair its callback expects. (The codeless-indexing shake listener and the remote
 * config fetch continuation that once shared this class call library-private code; those libraries
 * install their own.)
 */
public final class TaskCallbackDispatcher implements NavigationView.OnNavigationItemSelectedListener,
        OnCompleteListener,
        ListenerSet.Event,
        Scope.IWithTransaction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(final Task task) {
        // Any kind other than 2 treats first as a CredentialHandler and second as an
        // AuthCredential. On success it signs in with that credential, and on failure it posts the
        // task's exception as a failed result.
        final int kind = this.kind;
        switch (kind) {
            default: {
                final CredentialHandler credentialHandler = (CredentialHandler) this.first;
                final AuthCredential authCredential = (AuthCredential) this.second;
                credentialHandler.getClass();
                if (task.isSuccessful()) {
                    credentialHandler.signInWithCredential(authCredential);
                    break;
                }
                credentialHandler.postResult(Resource.failure(task.getException()));
                break;
            }
            case 2: {
                // In kind 2 the task must yield a String. On success that result becomes the first
                // User argument and the stored string the second, with the rest null. On failure
                // the task's exception is posted.
                final AuthResultCallback authRepository = (AuthRepository) this.first;
                final String email = (String) this.second;
                authRepository.getClass();
                if (task.isSuccessful()) {
                    final String providerId = (String) task.getResult();
                    authRepository.postResult(Resource.success(new User(providerId, email, null, null, null)));
                    break;
                }
                authRepository.postResult(Resource.failure(task.getException()));
                break;
            }
        }
    }

    @Override
    public final void accept(final ITransaction transaction) {
        // Unbinds the finished transaction (first) from the scope, unless another one is bound now.
        if (transaction == this.first) {
            ((Scope) this.second).clearTransaction();
        }
    }

    @Override
    public final void invoke(final Object o) {
        // Kinds 4 to 8 select the payload type held in second. Every other kind, including 0 to 3,
        // treats second as a List. Each kind tells the analytics listener o of one player event.
        final AnalyticsListener listener = (AnalyticsListener) o;
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        switch (this.kind) {
            default: {
                listener.onCues(eventTime, (List) this.second);
                break;
            }
            case 8: {
                listener.onPlaybackParametersChanged(eventTime, (PlaybackParameters) this.second);
                break;
            }
            case 7: {
                listener.onVideoDisabled(eventTime, (DecoderCounters) this.second);
                break;
            }
            case 6: {
                listener.onDownstreamFormatChanged(eventTime, (MediaLoadData) this.second);
                break;
            }
            case 5: {
                listener.onTrackSelectionParametersChanged(eventTime, (TrackSelectionParameters) this.second);
                break;
            }
            case 4: {
                listener.onMediaMetadataChanged(eventTime, (MediaMetadata) this.second);
                break;
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Navigates, then closes the drawer or bottom sheet holding the navigation view.
        final NavigationView navigationView = (NavigationView) this.second;
        final boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.first);
        if (handled) {
            final ViewParent parent = navigationView.getParent();
            if (parent instanceof Openable) {
                ((Openable) parent).close();
            } else {
                final BottomSheetBehavior<?> behavior = TrackNavListener.findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        }
        return handled;
    }
}
