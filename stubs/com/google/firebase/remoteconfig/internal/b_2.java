// Stand-in for Remote Config's ConfigContainer (a fetched set of values and when it was fetched), written from its callers.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class b_2 {
    /** When the values were fetched. */
    public final Date c;

    public b_2(Date fetchTime) {
        this.c = fetchTime;
    }
}
