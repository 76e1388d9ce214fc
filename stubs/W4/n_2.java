// Stand-in for Play services' CancellationTokenSource, written from its callers.
package W4;

public class n_2 {
    public volatile boolean cancelled;

    /** cancel. */
    public void d() {
        cancelled = true;
    }
}
