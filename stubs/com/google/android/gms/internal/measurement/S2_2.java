// Stand-in for the measurement module's list flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class S2_2 {
    private S2_2() {
    }

    public static final FlagsSupplier<T2_2> b = new FlagsSupplier<>(new T2_2());
}
