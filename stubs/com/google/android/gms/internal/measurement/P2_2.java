// Stand-in for the measurement module's list flags and their supplier (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class P2_2 {
    public static final FlagsSupplier<P2_2> b = new FlagsSupplier<>(new P2_2());

    public volatile String listThree = "";

    public String e() {
        return listThree;
    }
}
