package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future its owner completes: with a value, a failure, or by cancelling it.
 */
public class CompletableResult<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
