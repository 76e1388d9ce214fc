// Stand-in for the gms measurement module's Parcel helpers, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;

public final class N3_2 {
    /** Writes the binder the service answers on. */
    public static void c(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    /** Writes a present Parcelable after its marker, or 0 for none. */
    public static void c(Parcel parcel, android.os.Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(O6_2.l);
        value.writeToParcel(parcel, 0);
    }
}
