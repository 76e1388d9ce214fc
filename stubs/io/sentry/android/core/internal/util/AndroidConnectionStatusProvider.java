// Stand-in for Sentry's Android connection status provider (the cached network state, read again on a network change), written from its callers.
package io.sentry.android.core.internal.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AndroidConnectionStatusProvider {
    public final Context context;
    public volatile String status = "UNKNOWN";

    public AndroidConnectionStatusProvider(Context context) {
        this.context = context;
    }

    /** The connectivity callback's step: reads the state again. */
    public static void i(AndroidConnectionStatusProvider provider) {
        l(provider);
    }

    /** The network-change callback's step: reads the state again. */
    public static void j(AndroidConnectionStatusProvider provider) {
        l(provider);
    }

    /** Reads the connection state again into the cache. */
    public static void l(AndroidConnectionStatusProvider provider) {
        ConnectivityManager manager = (ConnectivityManager) provider.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        provider.status = info == null ? "UNKNOWN" : info.isConnected() ? "CONNECTED" : "DISCONNECTED";
    }
}
