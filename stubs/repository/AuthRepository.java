/*
 * Stands in for FirebaseUI Auth's provider lookup handler (firebase-ui-auth, not on the class
 * path): it keeps the latest outcome of looking up how an e-mail address signs in.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import handlers.AuthResultCallback;
import result.Resource;

public class AuthRepository implements AuthResultCallback {
    private final MutableLiveData<Resource<?>> result = new MutableLiveData<>();

    @Override
    public void postResult(Resource<?> resource) {
        result.setValue(resource);
    }
}
