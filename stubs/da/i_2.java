// Stand-in for the Crashlytics Flutter plugin (whether collection is on, per app), written from its callers.
package da;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class i_2 {
    /** Collection switched on or off per app name; an app never set follows the default, on. */
    public final Map<String, Boolean> collectionEnabled = new ConcurrentHashMap<>();

    /** isCrashlyticsCollectionEnabled for the app. */
    public static boolean a(i_2 plugin, A6.f_2 app) {
        return plugin.collectionEnabled.getOrDefault(app.b, true);
    }
}
