// Stand-in for the Facebook SDK's FacebookSdk (the app context it was started with), written from its callers.
package com.facebook;

import android.content.Context;

public final class g_2 {
    private static volatile Context applicationContext;

    private g_2() {
    }

    /** The application context the SDK runs with. */
    public static Context a() {
        return applicationContext;
    }
}
