// Stand-in for a settable future fed by another future (cancel, fail or finish), written from its callers.
package h6;

import java.util.concurrent.CompletableFuture;

public class l_2 extends CompletableFuture<Object> {
    /** The future this one is fed from; cleared once it is done with. */
    public volatile Object l;

    public l_2(Object source) {
        this.l = source;
    }

    /** setException: fails the future unless it is already done. */
    public boolean s(Throwable error) {
        return completeExceptionally(error);
    }

    /** set: finishes the future unless it is already done. */
    public boolean q(Object value) {
        return complete(value);
    }
}
