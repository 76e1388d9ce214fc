// Stand-in for the measurement module's session-tracking flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class t2_2 {
    private t2_2() {
    }

    public static final FlagsSupplier<u2_2> b = new FlagsSupplier<>(new u2_2());
}
