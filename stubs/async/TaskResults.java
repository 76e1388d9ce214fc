// Stand-in for Play services' Tasks (finished-task factories), written from its callers.
package async;

public final class TaskResults {
    private TaskResults() {
    }

    public static TaskResult forResult(Object result) {
        return new TaskResult(result, null);
    }

    public static TaskResult forException(Exception exception) {
        return new TaskResult(null, exception);
    }
}
