// Stand-in for a merged lambda class (kind 3: the Play services call that adds geofences), written from its callers.
package A;

import D5.LocationService;
import api.RemoteInvocation;
import client.BaseClient;
import gmstasks.ResponseCallback;

public final class c_2 implements RemoteInvocation {
    public final int kind;
    public final Object payload;
    /** The PendingIntent geofence transitions go to. */
    public final Object intent;

    public c_2(int kind, Object payload, Object intent) {
        this.kind = kind;
        this.payload = payload;
        this.intent = intent;
    }

    /** Kind 3: adds the request's geofences (the payload, a J5.c_2), then finishes with null. */
    @Override
    public void accept(Object client, Object source) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        ((LocationService) ((BaseClient) client).getService()).addGeofences((J5.c_2) payload, (android.app.PendingIntent) intent);
        ((ResponseCallback) source).setResult(null);
    }
}
