// Stand-in for Play services' GeofencingRequest, written from its callers.
package J5;

import java.util.List;

public final class c_2 {
    public final int initialTrigger;
    public final String tag;
    public final List geofences;

    public c_2(int initialTrigger, String tag, List geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }
}
