// Stand-in for Firestore's shared executors, written from its callers.
package executors;

import java.util.concurrent.Executor;

public final class SharedExecutors {
    /** Runs a continuation at once, on the thread that finished the task. */
    public static final Executor defaultExecutor = Runnable::run;

    private SharedExecutors() {
    }
}
