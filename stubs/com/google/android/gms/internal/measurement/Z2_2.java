// Stand-in for the measurement module's consent-default flags (each value as set; a flag never set has its type's empty value), written from its callers.
package com.google.android.gms.internal.measurement;

public class Z2_2 {
    public volatile boolean consentDefault;

    public boolean a() {
        return consentDefault;
    }
}
