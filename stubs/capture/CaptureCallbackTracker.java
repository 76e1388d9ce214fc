// Stand-in for CameraX's take-picture callback guard (a callback may be answered once), written from its callers.
package capture;

public final class CaptureCallbackTracker {
    public boolean completed;

    public void checkState() {
        if (completed) {
            throw new IllegalStateException("The callback was already answered.");
        }
    }

    public void markComplete() {
        completed = true;
    }
}
