// Stand-in for play-services Tasks (blocking await), written from its callers.
package gmstasks;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    /** A task already finished with this result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    /** Waits for the task; its result, or its failure wrapped in ExecutionException. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        task.done.await();
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
