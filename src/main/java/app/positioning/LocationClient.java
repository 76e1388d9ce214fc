package app.positioning;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

/** Location updates from the device's GPS provider. */
public final class LocationClient {
    private final LocationManager manager;

    public LocationClient(LocationManager manager) {
        this.manager = manager;
    }

    /** Updates at the request's interval and distance go to the listener on the looper's thread. */
    public void requestUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, looper);
    }
}
