package app.callbacks2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

/**
 * The error-report feature check of a Facebook error: once the feature is on, the error message
 * given at construction (tag) is saved as an error report. A failure to save is dropped, since a
 * report about a report would have nowhere to go.
 */
public final class LoginCompletionCallback implements FeatureManager.Callback {
    public final String tag;

    public LoginCompletionCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            try {
                ErrorReportHandler.save(this.tag);
            } catch (Exception e) {
                // Saving is best effort; the original error is being reported elsewhere already.
            }
        }
    }
}
