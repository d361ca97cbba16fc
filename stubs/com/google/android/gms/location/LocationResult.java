// Stand-in for the batch of fixes of Google Play services location
// (com.google.android.gms.location.LocationResult).
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations != null ? locations : Collections.<Location>emptyList();
    }

    /** A batch of the given fixes, oldest first. */
    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** The newest fix of the batch, or null for an empty one. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
