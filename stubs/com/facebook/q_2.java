// Stand-in for the Facebook SDK's UserSettingsManager (the app's auto-logging setting), written from its callers.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class q_2 {
    /** The single instance. */
    public static final q_2 a = new q_2();
    /** Whether app events are logged automatically; on unless the app's manifest turns it off. */
    public static final a_2 h = new a_2("com.facebook.sdk.AutoLogAppEventsEnabled", true);

    private volatile boolean initialized;

    private q_2() {
    }

    /** getAutoLogAppEventsEnabled: the auto-logging setting, once the settings are read. */
    public static boolean c() {
        a.e();
        return h.a();
    }

    /** initializeIfNotInitialized: once the SDK has its context, the settings are read from the app's manifest. */
    public void e() {
        Context context = g_2.a();
        if (initialized || context == null) {
            return;
        }
        initialized = true;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.containsKey(h.key)) {
                h.value = metaData.getBoolean(h.key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always found.
        }
    }

    /** One user setting: its manifest key and its value. */
    public static final class a_2 {
        public final String key;
        volatile boolean value;

        a_2(String key, boolean defaultValue) {
            this.key = key;
            this.value = defaultValue;
        }

        /** getValue. */
        public boolean a() {
            return value;
        }
    }
}
