// Stand-in for the gms measurement module's Parcel constants, written from its callers.
package com.google.android.gms.internal.measurement;

public final class O6_2 {
    /** The marker written before a present Parcelable. */
    public static final int l = 1;
}
