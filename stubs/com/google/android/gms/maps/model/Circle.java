// Stand-in for a circle drawn on a Google Map (com.google.android.gms.maps.model.Circle,
// play-services-maps), made by the GoogleMap stand-in: it keeps the options it was added with.
package com.google.android.gms.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
