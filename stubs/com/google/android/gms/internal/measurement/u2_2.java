// Stand-in for the measurement module's session-tracking flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class u2_2 {
    public volatile boolean sessionTracking;

    public boolean b() {
        return sessionTracking;
    }
}
