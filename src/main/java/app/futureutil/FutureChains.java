package app.futureutil;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.futures.CompleterFutures;

/** Chains a future's outcome into a completer. */
public final class FutureChains {
    private FutureChains() {
    }

    /**
     * Once source is done, the completer gets its value or its failure; a cancelled source cancels
     * the completer's future only when propagateCancel is set, and fails it otherwise.
     */
    public static void propagate(boolean propagateCancel, ListenableFuture source, CompleterFutures.ResultSink completer, Executor executor) {
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (CancellationException e) {
                if (propagateCancel) {
                    completer.future.cancel(false);
                } else {
                    completer.setException(e);
                }
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
    }
}
