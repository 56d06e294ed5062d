// Stand-in for RxLocation (com.patloew.rxlocation), written from AppModule and DropOffFragment: device location
// through Android's LocationManager and addresses through android.location.Geocoder (no Play services needed).
package com.patloew.rxlocation;

import android.content.Context;

public class RxLocation {
    private final FusedLocation location;
    private final Geocoding geocoding;

    public RxLocation(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        location = new FusedLocation(app);
        geocoding = new Geocoding(app);
    }

    public FusedLocation location() { return location; }

    public Geocoding geocoding() { return geocoding; }
}
