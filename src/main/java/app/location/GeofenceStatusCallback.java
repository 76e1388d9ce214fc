package app.location;

import gmstasks.ResponseCallback;

/**
 * Hears the location service's status for a geofence call and finishes the caller's task with it:
 * status 0 succeeds with null, any other fails.
 */
public class GeofenceStatusCallback {
    public final Object result;
    public final ResponseCallback callback;

    public GeofenceStatusCallback(Object result, ResponseCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    public void onResult(int statusCode) {
        if (statusCode == 0) {
            callback.setResult(result);
        } else {
            callback.setException(new IllegalStateException("Geofence status " + statusCode));
        }
    }
}
