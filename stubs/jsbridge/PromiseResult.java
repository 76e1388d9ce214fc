// Stand-in for the outcome of a JavaScript promise (a failure carries its error), written from its callers.
package jsbridge;

public final class PromiseResult {
    public final boolean failed;
    public final Throwable error;

    public PromiseResult(boolean failed, Throwable error) {
        this.failed = failed;
        this.error = error;
    }
}
