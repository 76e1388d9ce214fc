/*
 * Forwards a finished job's outcome into a future's completer: a normal finish sets the job's
 * value, a cancellation cancels the future, and any other throwable fails the future with that
 * throwable.
 */
package app.adapters;

import java.util.concurrent.CancellationException;

import app.coroutines.DeferredJob;
import app.futures.FutureAdapter;

/** Hands a finished job's outcome to a future's completer. */
public final class CompletionHandler {
    public final FutureAdapter.Completer completer;
    public final DeferredJob job;

    public CompletionHandler(FutureAdapter.Completer completer, DeferredJob job) {
        this.completer = completer;
        this.job = job;
    }

    /**
     * cause is null only for a normal finish, so getCompleted is read only then. cancel(false)
     * cancels the future without asking to interrupt anything.
     */
    public void invoke(Throwable cause) {
        if (cause == null) {
            completer.set(job.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.future.cancel(false);
        } else {
            completer.setException(cause);
        }
    }
}
