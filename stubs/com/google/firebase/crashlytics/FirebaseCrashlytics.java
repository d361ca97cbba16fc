// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics,
// firebase-crashlytics): the served client needs an initialised Firebase app and sends reports to
// the Firebase servers. This one reports nothing anywhere: the breadcrumbs the app logs go to the
// device log while collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** A breadcrumb for the next report. */
    public void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }
}
