// Stand-in for a tracing library's per-thread state (the trace now running), written from its callers.
package com.google.android.gms.internal.measurement;

public final class cb_2 {
    /** The trace now running on the thread, or null. */
    db_2 a;
}
