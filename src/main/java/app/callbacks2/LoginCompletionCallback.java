package app.callbacks2;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

/**
 * Forwards each feature-check result together with the tag given at construction.
 */
public final class LoginCompletionCallback implements FeatureManager.Callback {
    public final String tag;

    public LoginCompletionCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        FacebookException.handleFeatureCheck(this.tag, enabled);
    }
}
