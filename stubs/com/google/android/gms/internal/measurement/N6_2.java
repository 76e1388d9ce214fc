// Stand-in for the binder the gms measurement service answers a call on, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.Binder;

import tasks.ResponseCallback;

/** callback is the task source the answer finishes. */
public final class N6_2 extends Binder {
    public final ResponseCallback callback;

    public N6_2(ResponseCallback callback) {
        this.callback = callback;
    }
}
