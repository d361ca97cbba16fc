// Stand-in for a camera move of Google Maps (com.google.android.gms.maps.CameraUpdate,
// play-services-maps): the served one needs the Play services map renderer; this one just says
// where the camera goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
