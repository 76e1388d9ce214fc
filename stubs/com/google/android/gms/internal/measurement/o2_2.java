// Stand-in for the measurement module's delegation flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class o2_2 {
    public volatile String delegates = "";

    public String b() {
        return delegates;
    }
}
