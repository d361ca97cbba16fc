// Stand-in for a marker placed on a Google Map (com.google.android.gms.maps.model.Marker,
// play-services-maps), made by the GoogleMap stand-in: it keeps the options it was added with.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

}
