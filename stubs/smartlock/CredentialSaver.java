/*
 * Stands in for the Smart Lock credential saver of FirebaseUI Auth (SmartLockHandler,
 * firebase-ui-auth, not on the class path): it holds the credential being saved and publishes the
 * outcome of the save to whoever observes it.
 */
package smartlock;

import androidx.lifecycle.MutableLiveData;

import result.Resource;

public class CredentialSaver<T> {
    /**
     * The credential whose save is in progress.
     */
    public T credential;

    private final MutableLiveData<Resource<T>> result = new MutableLiveData<>();

    /**
     * Publishes the outcome of the save.
     */
    public void emit(Resource<T> resource) {
        result.setValue(resource);
    }
}
