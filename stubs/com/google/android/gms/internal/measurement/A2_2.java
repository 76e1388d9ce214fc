// Stand-in for the measurement module's service flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class A2_2 {
    public volatile boolean serviceEnabled;

    public boolean a() {
        return serviceEnabled;
    }
}
