// Stand-in for a merged lambda class (kind 3: the Play services call that adds geofences; kind 4: the one that removes them by id), written from its callers.
package A;

import java.util.List;

import D5.LocationService;
import Q5.j_2;
import c5.RemoteCall;

public final class c_2 implements RemoteCall {
    public final int kind;
    public final Object payload;

    public c_2(int kind, Object payload) {
        this(kind, payload, null);
    }

    /** The PendingIntent geofence transitions go to (kind 3). */
    public final Object intent;

    public c_2(int kind, Object payload, Object intent) {
        this.kind = kind;
        this.payload = payload;
        this.intent = intent;
    }

    /** Kind 4: removes the geofences whose ids are the payload, then finishes with null. */
    @Override
    public void accept(Object client, j_2 source) {
        // Kind 3: adds the request's geofences (the payload, a J5.c_2), then finishes with null.
        if (kind == 3) {
            ((LocationService) client).addGeofences((J5.c_2) payload, (android.app.PendingIntent) intent);
            source.d(null);
            return;
        }
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        ((LocationService) client).removeGeofences((List<String>) payload);
        source.d(null);
    }
}
