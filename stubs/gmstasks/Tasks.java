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

    /** A task already failed with this exception. */
    public static <T> Task<T> forException(Exception error) {
        Task<T> task = new Task<>();
        task.complete(null, error);
        return task;
    }

    /** A task the callable finishes on the executor, with its value or its exception. */
    public static <T> Task<T> call(java.util.concurrent.Executor executor, java.util.concurrent.Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** Waits for the task; its result, or its failure wrapped in ExecutionException. */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        task.done.await();
        if (task.h() != null) {
            throw new ExecutionException(task.h());
        }
        return (T) task.i();
    }
}
