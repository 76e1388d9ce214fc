// Stand-in for the Facebook SDK's FacebookSdk (the app context it was started with), written from its callers.
package com.facebook;

import android.content.Context;

public final class g_2 {
    /** Set when the SDK is initialized. */
    public static volatile Context applicationContext;
    /** The app's Facebook app id, set when the SDK is initialized. */
    public static volatile String applicationId;

    private g_2() {
    }

    /** The application context the SDK runs with. */
    public static Context a() {
        return applicationContext;
    }

    /** getApplicationId. */
    public static String b() {
        return applicationId;
    }

    /** The SDK's single instance. */
    public static final g_2 a = new g_2();

    private static final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    /** Whether the conversions API bridge is on. */
    public static volatile boolean p;

    /** getExecutor: where the SDK runs its background work. */
    public static java.util.concurrent.Executor c() {
        return executor;
    }
}
