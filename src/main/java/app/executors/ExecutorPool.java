package app.executors;

import java.util.concurrent.Executor;

/** Shared executors. */
public final class ExecutorPool {
    private static final Executor DIRECT = Runnable::run;

    private ExecutorPool() {
    }

    /** Runs each task at once, on the calling thread. */
    public static Executor executor() {
        return DIRECT;
    }
}
