// Stand-in for Firebase's ExecutorsRegistrar (the shared background pool and scheduler), written from its callers.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    /** The background executor. */
    public static final L6.q_2<ScheduledExecutorService> a = new L6.q_2<>(new app.bridge.LazyProvider(1));
    /** The scheduler that delayed work waits on. */
    public static final L6.q_2<ScheduledExecutorService> d = new L6.q_2<>(new app.bridge.LazyProvider(2));

    private ExecutorsRegistrar() {
    }
}
