// Stand-in for a Play services identity request (sent to the identity service in a Parcel), written from its callers.
package com.google.android.gms.auth.api.identity;

import android.os.Parcelable;

public interface d_2 extends Parcelable {
}
