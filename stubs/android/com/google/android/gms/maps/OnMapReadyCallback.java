// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps), written from DropOffFragment's use.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
