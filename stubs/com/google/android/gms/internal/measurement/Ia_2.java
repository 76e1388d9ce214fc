// Stand-in for a tracing library's failure hook (marks a throwable with the trace it escaped), written from its callers.
package com.google.android.gms.internal.measurement;

public final class Ia_2 {
    /** Adds the running trace's name to the throwable, so it shows when the throwable is printed. */
    public static void a(Throwable failure) {
        db_2 trace = La_2.c().a;
        if (trace != null) {
            failure.addSuppressed(new Throwable("Thrown in trace " + trace.name));
        }
    }
}
