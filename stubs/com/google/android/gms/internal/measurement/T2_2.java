// Stand-in for the measurement module's list flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class T2_2 {
    public volatile String values = "";

    public String a() {
        return values;
    }
}
