// Stand-in for Play services' Tasks.await (block until a task finishes), written from its callers.
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Tasks {
    public static <T> T await(Future<T> task) throws ExecutionException, InterruptedException {
        return task.get();
    }
}
