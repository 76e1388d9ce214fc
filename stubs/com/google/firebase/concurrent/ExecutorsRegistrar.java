// Stand-in for Firebase's ExecutorsRegistrar (its lazily made background executor), written from its callers.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy a = new Lazy();

    private ExecutorsRegistrar() {
    }

    /** Makes the executor on first get and keeps it. */
    public static final class Lazy {
        private ScheduledExecutorService value;

        public synchronized Object get() {
            if (value == null) {
                value = Executors.newScheduledThreadPool(1);
            }
            return value;
        }
    }
}
