// Stand-in for the device's location service (last known location, registered geofences), written from its callers.
package D5;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import J5.c_2;

public final class LocationService {
    /** The geofences registered on the device, by request id. */
    public static final Map<String, C_2> geofences = new ConcurrentHashMap<>();

    private final Context context;

    public LocationService(Context context) {
        this.context = context;
    }

    /** The newest location any of the device's providers knows, or null. */
    public Location lastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    /** Registers the request's geofences; their transitions would be sent to intent. */
    public void addGeofences(c_2 request, PendingIntent intent) {
        for (Object geofence : request.geofences) {
            geofences.put(((C_2) geofence).requestId, (C_2) geofence);
        }
    }

    /** Unregisters the geofences with these ids. */
    public void removeGeofences(List<String> ids) {
        ids.forEach(geofences::remove);
    }

    /** Removes the request's geofences, then tells the callback status 0. */
    public void removeGeofences(app.location.GeofenceRemovalRequest request, app.location.GeofenceStatusCallback callback) {
        removeGeofences(request.ids);
        callback.onResult(0);
    }

    /** The same, as services without the removal feature offer it. */
    public void removeGeofencesLegacy(app.location.GeofenceRemovalRequest request, app.location.LegacyGeofenceCallback callback) {
        removeGeofences(request, callback);
    }
}
