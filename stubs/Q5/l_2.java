// Stand-in for Play services' Tasks (static task factories), written from its callers.
package Q5;

public final class l_2 {
    private l_2() {
    }

    /** Tasks.forResult: a task already completed with the given result. */
    public static i_2 e(Object result) {
        i_2 task = new i_2();
        task.result = result;
        task.complete = true;
        return task;
    }

    /** Tasks.forException: a task already failed with the given exception. */
    public static i_2 d(Exception exception) {
        i_2 task = new i_2();
        task.finish(null, exception);
        return task;
    }

    /** Tasks.await: waits until the task finishes; its result, or its failure wrapped in ExecutionException. */
    public static Object a(i_2 task) throws java.util.concurrent.ExecutionException, InterruptedException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        task.whenDone(done::countDown);
        done.await();
        if (task.h() != null) {
            throw new java.util.concurrent.ExecutionException(task.h());
        }
        return task.i();
    }

    /** Tasks.call: the callable runs on the executor; its value or exception finishes the task. */
    public static i_2 c(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        i_2 task = new i_2();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }
}
