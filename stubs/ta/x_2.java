// Stand-in for a Play services location call body (getLastLocation), written from its callers.
package ta;

import D5.LocationService;
import api.RemoteInvocation;
import client.BaseClient;
import gmstasks.ResponseCallback;

public final class x_2 {
    private x_2() {
    }

    /** getLastLocation: the task gets the device's newest known location, or null. */
    public static final RemoteInvocation b = (client, source) -> ((ResponseCallback) source).setResult(((LocationService) ((BaseClient) client).getService()).lastLocation());
}
