package app.callbacks;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.firebase.ui.auth.data.model.User;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Scope;

import java.util.Date;
import java.util.List;

import auth.AuthResult;
import credentials.CredentialHandler;
import handlers.AuthResultCallback;
import repository.AuthRepository;

/**
 * One class implements several callback interfaces. kind selects the branch only in onComplete and
 * invoke. The other methods always cast first and second to fixed types, so each instance must be
 * built with the pair its callback expects.
 */
public final class TaskCallbackDispatcher implements NavigationView.OnNavigationItemSelectedListener,
        ViewIndexingTrigger.OnShakeListener,
        OnCompleteListener,
        ListenerSet.Event,
        Continuation,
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
                credentialHandler.postResult(AuthResult.failure(task.getException()));
                break;
            }
            case 2: {
                // In kind 2 the task must yield a String. On success that result becomes the first
                // User argument and the stored string the second, with the rest null. On failure
                // the task's exception is posted.
                final AuthResultCallback authRepository = (AuthRepository) this.first;
                final String s = (String) this.second;
                authRepository.getClass();
                if (task.isSuccessful()) {
                    final String s2 = (String) task.getResult();
                    authRepository.postResult(AuthResult.success(new User(s2, s, null, null, null)));
                    break;
                }
                authRepository.postResult(AuthResult.failure(task.getException()));
                break;
            }
        }
    }

    @Override
    public final void accept(final ITransaction transaction) {
        Hub.a((ITransaction) this.first, (Scope) this.second, transaction);
    }

    @Override
    public final void invoke(final Object o) {
        // Kinds 4 to 8 select the payload type held in second. Every other kind, including 0 to 3,
        // treats second as a List.
        switch (this.kind) {
            default: {
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) o);
                break;
            }
            case 8: {
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) o);
                break;
            }
            case 7: {
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, (AnalyticsListener) o);
                break;
            }
            case 6: {
                DefaultAnalyticsCollector.i((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) o);
                break;
            }
            case 5: {
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) o);
                break;
            }
            case 4: {
                DefaultAnalyticsCollector.K((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) o);
                break;
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        return NavigationUI.b((NavController) this.first, (NavigationView) this.second, menuItem);
    }

    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    @Override
    public final Object then(final Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
    }
}
