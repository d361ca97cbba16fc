// Stand-in for the Firebase Cloud Messaging client (com.google.firebase.messaging.FirebaseMessaging,
// firebase-messaging): the served client needs an initialised Firebase app and registers with the
// push service through Google Play services. Neither is reachable here, so, as the served client
// does without the service, the token request fails with SERVICE_NOT_AVAILABLE.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
