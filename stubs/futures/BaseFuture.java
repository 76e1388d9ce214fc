// Stand-in for androidx.concurrent's AbstractResolvableFuture (its value, a Cancelled marker once cancelled), written from its callers.
package futures;

public class BaseFuture {
    public volatile Object value;

    public static final class Cancelled {
    }
}
