package app.pending;

/** Finishes the pending result it hands out. */
public class ResultSource<T> {
    public final PendingResult pendingResult = new PendingResult();

    public boolean setResult(Object result) {
        return pendingResult.finish(result, null);
    }

    public boolean setError(Exception error) {
        return pendingResult.finish(null, error);
    }
}
