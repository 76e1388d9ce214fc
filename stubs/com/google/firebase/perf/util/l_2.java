// Stand-in for Firebase Performance's Timer (a wall-clock start in microseconds and a monotonic reading), written from its callers.
package com.google.firebase.perf.util;

public class l_2 {
    /** Wall-clock time at creation, in microseconds. */
    public long a;
    long nanos;

    public l_2() {
        a = System.currentTimeMillis() * 1000L;
        nanos = System.nanoTime();
    }

    /** reset: the timer starts again now. */
    public void c() {
        a = System.currentTimeMillis() * 1000L;
        nanos = System.nanoTime();
    }

    /** Microseconds from this timer to end. */
    public long b(l_2 end) {
        return (end.nanos - nanos) / 1000L;
    }
}
