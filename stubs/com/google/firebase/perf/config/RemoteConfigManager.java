// Stand-in for Firebase Performance's RemoteConfigManager (its fetch-failure step), written from its callers.
package com.google.firebase.perf.config;

import android.util.Log;

public final class RemoteConfigManager {
    /** The last fetch failure, if any. */
    public volatile Exception lastFetchError;

    /** A failed Remote Config fetch is kept and logged; the cached values stay in use. */
    public static void a(RemoteConfigManager manager, Exception exception) {
        manager.lastFetchError = exception;
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + exception.getMessage());
    }
}
