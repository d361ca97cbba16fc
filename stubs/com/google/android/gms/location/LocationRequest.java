// Stand-in for the location request of Google Play services location
// (com.google.android.gms.location.LocationRequest): the priority and timings asked for.
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long intervalMillis = 3_600_000L;
    private long fastestIntervalMillis = 600_000L;
    private long maxWaitTimeMillis;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Unlike the library, which rejects a negative interval with IllegalArgumentException, these
     * setters store any value unchecked.
     */
    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    public LocationRequest setMaxWaitTime(long millis) {
        this.maxWaitTimeMillis = millis;
        return this;
    }

    @Override
    public String toString() {
        return "LocationRequest[priority " + priority + ", interval " + intervalMillis + " ms, fastest "
                + fastestIntervalMillis + " ms, max wait " + maxWaitTimeMillis + " ms]";
    }
}
