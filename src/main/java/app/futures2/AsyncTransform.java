package app.futures2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a finished value into the next future.
 */
public interface AsyncTransform {
    ListenableFuture apply(Object input);
}
