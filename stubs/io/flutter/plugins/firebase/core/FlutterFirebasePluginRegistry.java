// Stand-in for the Firebase Flutter plugins' registry (constants each plugin gives an app), written from its callers.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;

import firebasecore.FirebaseAppInfo;

public final class FlutterFirebasePluginRegistry {
    /** The registered Firebase Flutter plugins, by channel name. */
    public static final HashMap registry = new HashMap();

    /** Constants per plugin; no Firebase Flutter plugin is registered in this app, so the map is empty. */
    public static gmstasks.Task<Map> getPluginConstantsForFirebaseApp(FirebaseAppInfo app) {
        return gmstasks.Tasks.forResult(new HashMap());
    }

    /** didReinitializeFirebaseCore: each registered plugin is told (none is registered here), then the call completes. */
    public static void a(gmstasks.ResponseCallback callback) {
        callback.setResult(null);
    }
}
