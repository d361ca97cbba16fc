// Stand-in for the location request priorities of Google Play services location
// (com.google.android.gms.location.Priority); the values are the ones the SDK defines.
package com.google.android.gms.location;

public final class Priority {
    /** Best accuracy: satellite fixes first. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** City-block accuracy: network fixes first. */
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private Priority() {
    }
}
