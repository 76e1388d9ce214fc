package app.executors;

import java.util.concurrent.Executor;

/**
 * Runs its work one item at a time on an underlying executor.
 */
public final class SequentialExecutor {
    public final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }
}
