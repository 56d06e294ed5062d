// Stand-in for RxLocation's FusedLocation (com.patloew.rxlocation), written from DropOffFragment's call
// updates(LocationRequest). Backed by LocationManager: emits one fix on the main thread and completes. The fix
// is the newest last-known one over gps/network/fused; if there is none, one update is requested from the first
// enabled of those providers on the main looper. Errors when no provider is usable or permission is missing.
package com.patloew.rxlocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class FusedLocation {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

    private final Context context;

    FusedLocation(Context context) {
        this.context = context;
    }

    /**
     * The request is ignored and one fix is emitted before completing, whereas RxLocation's
     * updates keeps emitting fixes per the request until disposed.
     */
    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
            if (emitter.isDisposed()) return;
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new SecurityException("Location permission not granted"));
                return;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            String enabled = null;
            SecurityException denied = null;
            for (String provider : PROVIDERS) {
                if (!lm.getAllProviders().contains(provider)) continue;
                try {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                    if (enabled == null && lm.isProviderEnabled(provider)) enabled = provider;
                } catch (SecurityException e) {
                    denied = e;
                }
            }
            if (best != null) {
                emitter.onNext(best);
                emitter.onComplete();
            } else if (enabled == null) {
                emitter.onError(denied != null ? denied : new IllegalStateException("No location available"));
            } else {
                LocationListener listener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        lm.removeUpdates(this);
                        emitter.onNext(location);
                        emitter.onComplete();
                    }
                };
                emitter.setCancellable(() -> lm.removeUpdates(listener));
                try {
                    lm.requestLocationUpdates(enabled, 0L, 0f, listener, Looper.getMainLooper());
                } catch (SecurityException e) {
                    emitter.onError(e);
                }
            }
        }));
    }
}
