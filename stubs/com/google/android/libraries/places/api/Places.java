// Stand-in for the entry point of the Places SDK (com.google.android.libraries.places.api.Places):
// the served SDK needs Google Play services to start, and the app only initialises it (its place
// searches go through its own HTTP client). This one keeps the API key once initialised.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        apiKey = key;
    }
}
