// Stand-in for the gms measurement module's event sink (a name, its source and a flag), written from its callers.
package com.google.android.gms.internal.measurement;

public final class l8_2 {
    public final String name;
    public final F8 source;
    public final boolean flag;

    public l8_2(String name, F8 source, boolean flag) {
        this.name = name;
        this.source = source;
        this.flag = flag;
    }
}
