// Stand-in for Google Maps' GoogleMap (play-services-maps), written from DropOffFragment's calls. It draws
// nothing: it keeps the markers, circles and camera target the app sets, reports marker taps and my-location
// button presses to the registered listeners (performMarkerClick / performMyLocationButtonClick, for tests),
// and gives the device's last known fix as "my location" while that layer is enabled.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationButtonClickListener myLocationButtonListener;
    private boolean myLocationEnabled;
    private LatLng cameraTarget = new LatLng(0, 0);

    GoogleMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) { myLocationButtonListener = listener; }

    /** The map has no tiles to load, so the callback runs on the main looper's next turn. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void moveCamera(CameraUpdate update) { cameraTarget = update.target; }

    public void animateCamera(CameraUpdate update) { cameraTarget = update.target; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    /** The newest last-known fix over gps/network/fused while the my-location layer is on, else null. */
    public Location getMyLocation() {
        if (!myLocationEnabled) return null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException | IllegalArgumentException ignored) {
                // no permission for, or no such, provider
            }
        }
        return best;
    }

    // ---- test hooks: what a user would do on the real map ----

    /** Markers currently on the map (cleared by clear()). */
    public List<Marker> getMarkers() { return new ArrayList<>(markers); }

    /** Circles currently on the map. */
    public List<Circle> getCircles() { return new ArrayList<>(circles); }

    /** Where the last moveCamera/animateCamera pointed the camera (the bounds' centre for bounds updates). */
    public LatLng getCameraTarget() { return cameraTarget; }

    /** A tap on a marker of this map: reported to the marker-click listener; false when unhandled or not on the map. */
    public boolean performMarkerClick(Marker marker) {
        return markers.contains(marker) && markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A press of the my-location button: reported to its listener; false when there is none. */
    public boolean performMyLocationButtonClick() {
        return myLocationButtonListener != null && myLocationButtonListener.onMyLocationButtonClick();
    }
}
