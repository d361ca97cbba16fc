// Stand-in for the marker icon factory of Google Maps (com.google.android.gms.maps.model
// .BitmapDescriptorFactory, play-services-maps): the served one needs the Play services map
// renderer. The icon made here carries its hue for the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The default marker pin, tinted with hue (0 to 360 degrees). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(ObjectWrapper.wrap(hue % 360f));
    }
}
