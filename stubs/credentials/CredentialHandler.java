/*
 * Stands in for FirebaseUI Auth's social provider response handler (firebase-ui-auth, not on the
 * class path). Firebase Authentication is not part of this build, so signing in with a provider's
 * credential always ends in a failure result.
 */
package credentials;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.AuthCredential;

import handlers.AuthResultCallback;
import result.Resource;

public class CredentialHandler implements AuthResultCallback {
    private final MutableLiveData<Resource<?>> result = new MutableLiveData<>();

    public void signInWithCredential(AuthCredential credential) {
        postResult(Resource.failure(new IllegalStateException(
                "Signing in with a " + credential.getProvider() + " credential is not available in this build.")));
    }

    @Override
    public void postResult(Resource<?> resource) {
        result.setValue(resource);
    }
}
