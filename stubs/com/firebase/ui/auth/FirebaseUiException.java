// Stand-in for the error type of FirebaseUI Auth (com.firebase.ui.auth.FirebaseUiException,
// firebase-ui-auth, which is not on the class path: it needs firebase-auth, not served here).
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
