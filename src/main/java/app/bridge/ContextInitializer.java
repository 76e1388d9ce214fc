/*
 * Enables the receiver component named by RECEIVER in this app's package, so the system starts
 * delivering to it.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns on the app's proxy-notification receiver.
 */
public final class ContextInitializer {
    public static final String RECEIVER = "com.google.firebase.messaging.FirebaseMessagingProxyReceiver";

    private ContextInitializer() {
    }

    public static void init(Context context) {
        // DONT_KILL_APP keeps the app's process alive while the component's enabled state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, RECEIVER),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
