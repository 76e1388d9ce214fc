// Stand-in for the gms measurement service's binder interface, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class T6_2 extends L3 {
    public T6_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
