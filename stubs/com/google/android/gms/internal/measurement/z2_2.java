// Stand-in for the measurement module's service flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class z2_2 {
    private z2_2() {
    }

    public static final FlagsSupplier<A2_2> b = new FlagsSupplier<>(new A2_2());
}
