// Stand-in for a Play services location call body (getLastLocation), written from its callers.
package ta;

import D5.LocationService;
import c5.RemoteCall;

public final class x_2 {
    private x_2() {
    }

    /** getLastLocation: the task gets the device's newest known location, or null. */
    public static final RemoteCall b = (client, source) -> source.d(((LocationService) client).lastLocation());
}
