// Stand-in for a play-services TaskCompletionSource (completes its task), written from its callers.
package gmstasks;

public final class ResponseCallback<T> {
    public final Task<T> task = new Task<>();

    public void succeed(T result) {
        task.complete(result, null);
    }

    /** Finishes the task with this result unless it is already finished; whether it did. */
    public boolean trySetResult(T result) {
        return task.complete(result, null);
    }

    public void fail(Exception error) {
        task.complete(null, error);
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception error) {
        task.complete(null, error);
    }
}
