package app.tasks;

/** A Promise its owner completes: each setter after the first completion is ignored. */
public class SettablePromise extends Promise {
    public synchronized void setResult(Object value) {
        if (!complete) {
            result = value;
            complete = true;
        }
    }

    public synchronized void setException(Exception error) {
        if (!complete) {
            exception = error;
            complete = true;
        }
    }

    public synchronized void cancel() {
        if (!complete) {
            cancelled = true;
            complete = true;
        }
    }
}
