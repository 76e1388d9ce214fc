// Stand-in for a running capture's handle (cancels the capture), written from its callers.
package capture;

public final class CaptureHandle {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
