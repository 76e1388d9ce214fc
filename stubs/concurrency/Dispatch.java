// Stand-in for Play services' shared task executor, written from its callers.
package concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Dispatch {
    private static final Executor SHARED = Executors.newCachedThreadPool();

    private Dispatch() {
    }

    /** The process-wide executor continuations run on. */
    public static Executor shared() {
        return SHARED;
    }
}
