// Stand-in for a play-services Task (a result that completes once; the same task as Q5.w_2), written from its callers.
package gmstasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.tasks.TaskContinuation;

public class Task<T> extends Q5.w_2 {
    final CountDownLatch done = new CountDownLatch(1);

    boolean complete(T value, Exception error) {
        if (!finish(value, error)) {
            return false;
        }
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
