/*
 * Mirrors a watched future's outcome onto a completer, so the completer's own future ends the same
 * way.
 */
package app.bridge2;

import java.util.concurrent.CancellationException;

import app.futures.FutureAdapter;
import app.futureutils.FutureChains;

/**
 * Finishes a completer the way another future finished: same value, same failure, or cancelled.
 */
public final class CompleterCallback implements FutureChains.Callback<Object> {
    public final FutureAdapter.Completer completer;

    public CompleterCallback(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object value) {
        completer.set(value);
    }

    @Override
    public void onFailure(Throwable error) {
        if (error instanceof CancellationException) {
            // A cancellation is passed on as cancellation, not as an exception, and without
            // interrupting; the completer's future then reports cancelled.
            completer.future.cancel(false);
        } else {
            completer.setException(error);
        }
    }
}
