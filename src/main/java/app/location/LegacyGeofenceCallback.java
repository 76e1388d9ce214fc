package app.location;

import gmstasks.ResponseCallback;

/**
 * The status callback for services without the removal feature.
 */
public final class LegacyGeofenceCallback extends GeofenceStatusCallback {
    public LegacyGeofenceCallback(ResponseCallback callback) {
        super(null, callback);
    }
}
