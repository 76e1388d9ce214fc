// Stand-in for the gms measurement module's binder proxy base, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

import binder.ServiceProxy;

public class L3 extends ServiceProxy {
    public L3(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** A Parcel that starts with the service's interface token. */
    public Parcel h() {
        return obtainData();
    }

    /** Sends the call with this code and recycles the Parcel. */
    public void j(Parcel data, int code) {
        transact(data, code);
    }
}
