// Stand-in for the analytics client's "log an error" work item, written from its callers.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class H4_2 implements Runnable {
    private final String message;
    private final Object detail;

    public H4_2(P4_2 client, String message, Object detail) {
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void run() {
        Log.e("FA", detail == null ? message : message + ": " + detail);
    }
}
