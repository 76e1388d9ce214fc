// Stand-in for the measurement module's upload flags and their supplier (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class M2_2 {
    public static final FlagsSupplier<M2_2> b = new FlagsSupplier<>(new M2_2());

    public volatile long intTwo;
    public volatile long intThree;

    public long a() {
        return intTwo;
    }

    public long d() {
        return intThree;
    }
}
