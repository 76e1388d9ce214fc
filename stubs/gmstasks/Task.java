// Stand-in for a play-services Task (a result that completes once), written from its callers.
package gmstasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.tasks.TaskContinuation;

public class Task<T> {
    final CountDownLatch done = new CountDownLatch(1);
    volatile T result;
    volatile Exception exception;

    synchronized boolean complete(T value, Exception error) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        exception = error;
        done.countDown();
        return true;
    }

    /**
     * A task that, once this one succeeds, runs next on the executor with its result and finishes
     * as the task next returns does; a failure of either finishes it with that failure.
     */
    public Task onSuccessTask(Executor executor, TaskContinuation next) {
        Task out = new Task();
        executor.execute(() -> {
            try {
                out.complete(Tasks.await(next.sendCachedReports(Tasks.await(this))), null);
            } catch (ExecutionException e) {
                out.complete(null, (Exception) e.getCause());
            } catch (Exception e) {
                out.complete(null, e);
            }
        });
        return out;
    }
}
