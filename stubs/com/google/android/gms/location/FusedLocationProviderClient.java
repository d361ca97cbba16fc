// Stand-in for the fused location client of Google Play services location
// (com.google.android.gms.location.FusedLocationProviderClient). The served client needs Play
// services on the device; this one answers from Android's own LocationManager (which Robolectric
// can feed): the newest last known fix, or the next fix of the provider that suits the priority.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    /** A last known fix younger than this counts as current. */
    private static final long MAX_AGE_MS = 60_000L;
    /** Without a fix by then, the current location is answered with null, as the SDK does. */
    private static final long TIMEOUT_MS = 30_000L;

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider has, or null when there is none (or no permission). */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(newestKnownLocation(locationManager()));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * A fresh fix: a last known one younger than a minute, else the next one from the provider
     * that suits the priority (null after 30 seconds without one, or with location switched off).
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        final TaskCompletionSource<Location> source = cancellationToken != null
                ? new TaskCompletionSource<>(cancellationToken) : new TaskCompletionSource<>();
        final LocationManager manager = locationManager();
        try {
            Location known = newestKnownLocation(manager);
            if (known != null && ageMillis(known) <= MAX_AGE_MS) {
                source.setResult(known);
                return source.getTask();
            }
            String provider = providerFor(manager, priority);
            if (provider == null) {
                source.setResult(null);
                return source.getTask();
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            final LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    handler.removeCallbacksAndMessages(null);
                    source.trySetResult(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                    manager.removeUpdates(this);
                    handler.removeCallbacksAndMessages(null);
                    source.trySetResult(null);
                }
            };
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            handler.postDelayed(() -> {
                manager.removeUpdates(listener);
                source.trySetResult(null);
            }, TIMEOUT_MS);
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(() -> {
                    manager.removeUpdates(listener);
                    handler.removeCallbacksAndMessages(null);
                });
            }
        } catch (SecurityException e) {
            source.trySetException(e);
        }
        return source.getTask();
    }

    @SuppressLint("MissingPermission")
    private static Location newestKnownLocation(LocationManager manager) {
        Location newest = null;
        if (manager == null) {
            return null;
        }
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    private static long ageMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    }

    /** High accuracy prefers satellites, every other priority the network; null if neither is on. */
    private static String providerFor(LocationManager manager, int priority) {
        if (manager == null) {
            return null;
        }
        String first = priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        if (isEnabled(manager, first)) {
            return first;
        }
        return isEnabled(manager, second) ? second : null;
    }

    private static boolean isEnabled(LocationManager manager, String provider) {
        try {
            return manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
