// Stand-in for one of the gms measurement sandbox's operator groups, written from its callers.
package com.google.android.gms.internal.measurement;

public final class J3_2 extends D3_2 {
}
