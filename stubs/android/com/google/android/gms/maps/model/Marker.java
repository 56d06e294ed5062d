// Stand-in for Google Maps' Marker (play-services-maps): a marker placed by GoogleMap.addMarker. Identity
// equality, so the app can key a HashMap by it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }
}
