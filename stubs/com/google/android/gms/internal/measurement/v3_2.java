// Stand-in for the gms measurement sandbox's value type, written from its callers.
package com.google.android.gms.internal.measurement;

/** A value of the measurement sandbox's script language. */
public interface v3_2 {
}
