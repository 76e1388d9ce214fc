package app.core;

/**
 * Capture requests' listeners.
 */
public final class CaptureRequests {
    private CaptureRequests() {
    }

    /** Hears when a request completes; the completer of the request's future is kept on it. */
    public static final class CompleteListener implements RequestMonitor.RequestListener {
        public e0.b_2.a_2 completer;
    }
}
