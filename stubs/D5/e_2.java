// Stand-in for Play services' FusedLocationProviderClient, written from its callers.
package D5;

import android.app.Activity;
import android.content.Context;

import b5.f_2;

public final class e_2 extends f_2 {
    /** LocationServices.API: its client is bound to the device's location service, which offers geofence removal with a callback. */
    public static final b5.a_2 l = new b5.a_2("LocationServices.API",
            context -> new app.location.LocationClient(new LocationService(context), java.util.List.of(app.locationfeatures.LocationFeatures.GEOFENCE_REMOVAL)));

    public e_2(Context context, Activity activity, b5.a_2 api, b5.a_2.d_2 options, f_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
