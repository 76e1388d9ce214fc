// Stand-in for the measurement module's delegation flags holder (its supplier), written from its callers.
package com.google.android.gms.internal.measurement;

public final class n2_2 {
    private n2_2() {
    }

    public static final FlagsSupplier<o2_2> b = new FlagsSupplier<>(new o2_2());
}
