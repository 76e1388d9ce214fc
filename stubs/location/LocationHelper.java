// Stand-in for the Flutter location plugin's FlutterLocation (the activity it works for), written from its callers.
package location;

import android.app.Activity;

public final class LocationHelper {
    /** The activity the plugin is attached to; null while detached. */
    public Activity activity;
}
