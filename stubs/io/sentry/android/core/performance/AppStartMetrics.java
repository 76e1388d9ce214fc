// Stand-in for Sentry's app-start metrics (when the app start ended), written from its callers.
package io.sentry.android.core.performance;

import android.os.SystemClock;

public class AppStartMetrics {
    /** When the app start ended, in uptime milliseconds; 0 until it has. */
    public volatile long appStartEndMillis;

    /** The first-frame callback's step: the app start ends now. */
    public static void a(AppStartMetrics metrics) {
        b(metrics);
    }

    /** Marks the app start as ended, once. */
    public static void b(AppStartMetrics metrics) {
        if (metrics.appStartEndMillis == 0) {
            metrics.appStartEndMillis = SystemClock.uptimeMillis();
        }
    }
}
