// Stand-in for Play services' fused location client, a location service that can't be had here:
// it hands on to Android's LocationManager, taking the GPS provider for high accuracy and the
// network provider otherwise.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

public class FusedLocationProviderClient {

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        manager.requestLocationUpdates(provider, request.interval, 0f,
                location -> callback.onLocationResult(new LocationResult(location)),
                looper != null ? looper : Looper.getMainLooper());
    }
}
