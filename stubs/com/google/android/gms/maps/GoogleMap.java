// Stand-in for the map of Google Maps (com.google.android.gms.maps.GoogleMap, play-services-maps).
// The served map needs the Play services renderer on the device. This one keeps the camera
// position, the circles and markers added, moves the camera as asked and on a drag of its view
// (when scroll gestures are on), and tells the camera listeners as the real map does: move
// started, then idle once the move is done.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        /** The user moved the camera with a gesture. */
        int REASON_GESTURE = 1;
        /** The app moved the camera. */
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        notifyIdle();
    }

    /** Without a renderer there is nothing to animate: the camera arrives at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** Removes every circle and marker. */
    public void clear() {
        circles.clear();
        markers.clear();
    }

    /** A drag of the map view by (dx, dy) pixels of the given density: pans, unless scrolling is off. */
    void panByPixels(float dx, float dy, float density, boolean dragStarted) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        // Web Mercator: metres per density-independent pixel at this latitude and zoom.
        double metresPerDp = 156543.03392 * Math.cos(Math.toRadians(cameraPosition.target.latitude))
                / Math.pow(2, cameraPosition.zoom);
        double metresX = dx / density * metresPerDp;
        double metresY = dy / density * metresPerDp;
        double latitude = cameraPosition.target.latitude + Math.toDegrees(metresY / 6378137.0);
        double longitude = cameraPosition.target.longitude
                - Math.toDegrees(metresX / (6378137.0 * Math.cos(Math.toRadians(cameraPosition.target.latitude))));
        moveTo(CameraPosition.fromLatLngZoom(new LatLng(latitude, longitude), cameraPosition.zoom),
                dragStarted ? OnCameraMoveStartedListener.REASON_GESTURE : 0);
    }

    /** The end of a drag. */
    void dragEnded() {
        if (uiSettings.isScrollGesturesEnabled()) {
            notifyIdle();
        }
    }

    private void moveTo(CameraPosition position, int reason) {
        cameraPosition = position;
        if (reason != 0 && onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void notifyIdle() {
        handler.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }
}
