// Stand-in for a tracing library's tracer (which trace runs on this thread), written from its callers.
package com.google.android.gms.internal.measurement;

public final class La_2 {
    private static final ThreadLocal<cb_2> STATE = ThreadLocal.withInitial(cb_2::new);

    /** The trace running on this thread. */
    public static db_2 a() {
        return c().a;
    }

    /** This thread's trace state. */
    public static cb_2 c() {
        return STATE.get();
    }

    /** Makes trace the running one and returns the one it replaces. */
    public static db_2 b(cb_2 state, db_2 trace) {
        db_2 previous = state.a;
        state.a = trace;
        return previous;
    }
}
