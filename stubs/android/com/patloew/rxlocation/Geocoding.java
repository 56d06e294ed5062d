// Stand-in for RxLocation's Geocoding (com.patloew.rxlocation), written from DropOffFragment's call
// fromLocation(Location): the first address android.location.Geocoder gives for the point, or empty.
package com.patloew.rxlocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;

import io.reactivex.Maybe;

public class Geocoding {
    private final Context context;

    Geocoding(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public Maybe<Address> fromLocation(Location location) {
        return Maybe.defer(() -> {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found == null || found.isEmpty() ? Maybe.<Address>empty() : Maybe.just(found.get(0));
        });
    }
}
