// Stand-in for Sentry's session-replay executor, written from its callers.
package io.sentry.android.replay.util;

public class ReplayExecutorService {
    /** Runs a task submitted to the replay executor. */
    public static void g(Runnable task, ReplayExecutorService service) {
        task.run();
    }
}
