// Stand-in for FirebaseUI Auth's "resolution needed" error (com.firebase.ui.auth.data.model
// .PendingIntentRequiredException, firebase-ui-auth, not on the class path): the receiver starts
// the pending intent for a result under the request code.
package com.firebase.ui.auth.data.model;

import android.app.PendingIntent;

import com.firebase.ui.auth.FirebaseUiException;

public class PendingIntentRequiredException extends FirebaseUiException {
    /** The FirebaseUI error code of a failure that needs the user to act. */
    private static final int RESOLUTION_REQUIRED = 0;

    private final PendingIntent pendingIntent;
    private final int requestCode;

    public PendingIntentRequiredException(int requestCode, PendingIntent pendingIntent) {
        super(RESOLUTION_REQUIRED, "Pending intent required", null);
        this.pendingIntent = pendingIntent;
        this.requestCode = requestCode;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
