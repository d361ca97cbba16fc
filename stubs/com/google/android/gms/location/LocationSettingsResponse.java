// Stand-in for the answer of a location settings check of Google Play services location
// (com.google.android.gms.location.LocationSettingsResponse): the settings satisfy the request.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    LocationSettingsResponse(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    @Override
    public String toString() {
        return "LocationSettingsResponse[gps " + gpsUsable + ", network " + networkLocationUsable + "]";
    }
}
