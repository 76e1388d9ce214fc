// Stand-in for Guava's AsyncCallable (starts work and returns its future), written from its callers.
package async;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureCallable<V> {
    ListenableFuture<V> call();
}
