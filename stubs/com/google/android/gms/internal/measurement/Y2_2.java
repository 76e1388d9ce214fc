// Stand-in for the measurement module's consent-default flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class Y2_2 {
    private Y2_2() {
    }

    public static final FlagsSupplier<Z2_2> b = new FlagsSupplier<>(new Z2_2());
}
