// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig,
// firebase-config): the served client needs an initialised Firebase app and the Firebase servers.
// This one holds the in-app defaults; a fetch GETs the current values from the app's backend (the
// replacement server's "remote-config" route, {"entries": {key: value}}) at the address of the
// app's base URL setting (app.baseUrl, read through app.network.RetrofitFactory), on a background
// thread. activate() makes the fetched values the ones read; keys without one read their default.
// A failed fetch keeps what was active (the defaults at first) and fetchAndActivate answers false.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.network.RetrofitFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The route of the backend serving the values, relative to the base URL. */
    private static final String ROUTE = "remote-config";

    private final Map<String, String> defaults = new HashMap<>();

    /** The values read before the defaults; set by activate(). */
    private final Map<String, String> active = new HashMap<>();

    /** The last fetched values, not yet activated (null when there are none). */
    private Map<String, String> fetched;

    /** Fetches run one at a time, off the caller's (main) thread. */
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Sets the values read for keys that no activated fetch gave; each is kept in its string form. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return Tasks.forResult(null);
    }

    /**
     * GETs the current values from the backend on a background thread and keeps them for
     * activate(); the task fails when the backend cannot be reached or answers an error.
     */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            Map<String, String> values = download();
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /**
     * Makes the last fetched values the ones read; true when that changed them, false when nothing
     * new was fetched.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    /** Fetches then activates, off the main thread; false (the defaults kept) when the fetch fails. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            try {
                Map<String, String> values = download();
                synchronized (this) {
                    fetched = values;
                }
            } catch (Exception unreachable) {
                return false;
            }
            return activateFetched();
        });
    }

    private synchronized boolean activateFetched() {
        if (fetched == null) return false;
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return changed;
    }

    /** The entries the backend serves, each in its string form. */
    private Map<String, String> download() throws Exception {
        Context context = RetrofitFactory.getApplicationContext();
        String base = context != null ? RetrofitFactory.baseUrl(context) : System.getProperty(RetrofitFactory.BASE_URL_SETTING);
        if (base == null || base.trim().isEmpty()) {
            throw new IllegalStateException("No backend address: " + RetrofitFactory.BASE_URL_SETTING + " is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base.endsWith("/") ? base + ROUTE : base + "/" + ROUTE).openConnection();
        try {
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) throw new IllegalStateException("Remote config answered " + status);
            Map<String, String> values = new HashMap<>();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entries");
                for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
                    JsonElement value = entry.getValue();
                    values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }

    /** The activated value for key, else its default, or "" when it has neither. */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    /** True for "1", "true", "t", "yes", "y" and "on" (any case); false otherwise or without a value. */
    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value as a number, or 0 when it has none or it is not a number. */
    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The value as a whole number, or 0 when it has none or it is not one. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
