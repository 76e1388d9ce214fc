/*
 * Stores the proxy flag as a boolean under KEY in the private preferences file named PREFS.
 */
package app.bridge;

import android.content.Context;

/**
 * Keeps whether notifications are proxied through Play services.
 */
public final class ProxySettings {
    public static final String PREFS = "com.google.firebase.messaging";
    public static final String KEY = "proxy_retention";

    private ProxySettings() {
    }

    public static void apply(Context context, Object rpc, boolean enabled) {
        // apply() writes to disk in the background, but readers of the same preferences see the
        // new value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
    }
}
