/*
 * Stands in for the result side of FirebaseUI Auth's sign-in handlers (firebase-ui-auth, not on the
 * class path): whatever receives the outcome of a sign-in step.
 */
package handlers;

import result.Resource;

public interface AuthResultCallback {
    void postResult(Resource<?> result);
}
