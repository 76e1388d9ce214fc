// Stand-in for Play services' RevokeAccessRequest (sent to the identity service in a Parcel), written from its callers.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;

public final class RevokeAccessRequest implements d_2 {
    @Override
    public int describeContents() {
        return 0;
    }

    /** A SafeParcel object header (magic 20293) and length 0: the callers set no fields. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0xFFFF0000 | 20293);
        dest.writeInt(0);
    }
}
