// Stand-in for CameraX's FutureChain (a ListenableFuture that chained steps are added to), written from its callers.
package chains;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureChain {
    private final ListenableFuture<?> delegate;

    private FutureChain(ListenableFuture<?> delegate) {
        this.delegate = delegate;
    }

    public static FutureChain from(ListenableFuture<?> future) {
        return new FutureChain(future);
    }

    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
