// Stand-in for Remote Config's metadata client (the realtime stream's backoff state), written from its callers.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class e_2 {
    /** NO_BACKOFF_TIME. */
    public static final Date g = new Date(-1L);

    /** The number of failed stream connections in a row. */
    public int a;
    /** When the stream may be tried again. */
    public Date b = g;

    /** setRealtimeBackoffMetadata. */
    public synchronized void e(int failedStreams, Date backoffEnd) {
        this.a = failedStreams;
        this.b = backoffEnd;
    }
}
