package app.util;

import executors.InlineExecutor;

/**
 * Shared executors.
 */
public final class ExecutorUtil {
    private ExecutorUtil() {
    }

    /** Runs callbacks on the thread that finished the future. */
    public static InlineExecutor callbackExecutor() {
        return InlineExecutor.INSTANCE;
    }
}
