package app.capture;

import app.futures.ChainedFuture;
import app.futures.FutureAdapter;

/**
 * The request being captured, with its futures and how to retry it.
 */
public final class PendingCapture {
    /** Puts a request back to be captured again. */
    public interface RetryControl {
        void retry(Object request);
    }

    public final Object request;
    public final RetryControl retryControl;
    public final FutureAdapter.Completer<Void> captureCompletion = new FutureAdapter.Completer<>();
    public final ChainedFuture<Object> captureFuture = new ChainedFuture<>();
    public final FutureAdapter.Completer<Object> captureResolver = new FutureAdapter.Completer<>();
    public final FutureAdapter.Completer<Void> completionResolver = new FutureAdapter.Completer<>();
    public boolean aborted;

    public PendingCapture(Object request, RetryControl retryControl) {
        this.request = request;
        this.retryControl = retryControl;
    }
}
