// Stand-in for Guava-style AsyncCallable (gives a future), written from its callers.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSupplier {
    ListenableFuture<?> call() throws Exception;
}
