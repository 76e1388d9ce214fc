// Stand-in for the measurement module's service-disable flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class G2_2 {
    public volatile boolean serviceDisabled;

    public boolean a() {
        return serviceDisabled;
    }
}
