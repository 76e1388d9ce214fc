// Stand-in for Firebase Performance's Rate (so many tokens per time unit), written from its callers.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public final class i_2 {
    public final long tokens;
    public final long time;
    public final TimeUnit unit;

    public i_2(long tokens, long time, TimeUnit unit) {
        this.tokens = tokens;
        this.time = time;
        this.unit = unit;
    }
}
