/*
 * Exposes Guava AbstractFuture's protected set and setException so outside code can finish this
 * future.
 */
package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future set from outside.
 */
public final class ChainedFuture<V> extends AbstractFuture<V> {
    /**
     * Returns false if the future is already done or cancelled, as AbstractFuture does.
     */
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
