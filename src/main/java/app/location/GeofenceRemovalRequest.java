package app.location;

import android.app.PendingIntent;

import java.util.List;

/**
 * Which geofences to remove: by id, or all that report to an intent.
 */
public final class GeofenceRemovalRequest {
    public final List<String> ids;
    public final PendingIntent intent;
    public final String tag;

    public GeofenceRemovalRequest(List<String> ids, PendingIntent intent, String tag) {
        this.ids = ids;
        this.intent = intent;
        this.tag = tag;
    }
}
