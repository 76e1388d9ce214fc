// Stand-in for the gms measurement module's Parcel helpers, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public final class N3_2 {
    /** Writes the binder the service answers on. */
    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
