// Stand-in for the measurement module's service-disable flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class F2_2 {
    private F2_2() {
    }

    public static final FlagsSupplier<G2_2> b = new FlagsSupplier<>(new G2_2());
}
