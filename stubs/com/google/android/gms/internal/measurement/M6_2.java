// Stand-in for the gms measurement module's call request (its options and the binder that gets the reply), written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class M6_2 implements Parcelable {
    public final O6_2 a;
    public final app.gmsapi.ResultHolder b;

    public M6_2(O6_2 options, app.gmsapi.ResultHolder callback) {
        this.a = options;
        this.b = callback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(b == null ? null : b.asBinder());
    }
}
