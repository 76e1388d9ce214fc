package app.capture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Still-capture requests in order; one is captured at a time, none while paused.
 */
public final class CaptureQueue {
    public boolean paused;
    public PendingCapture current;
    public final ArrayDeque<Object> requests = new ArrayDeque<>();
    /** The requests started, in order. */
    public final List<Object> started = new ArrayList<>();

    /** Starts the next request unless paused or one is running. */
    public void processNext() {
        if (paused || current != null) {
            return;
        }
        Object next = requests.poll();
        if (next != null) {
            PendingCapture capture = new PendingCapture(next, requests::addFirst);
            current = capture;
            // A finished (or aborted) capture makes way for the next.
            capture.completionResolver.future.addListener(() -> {
                if (current == capture) {
                    current = null;
                }
            }, Runnable::run);
            started.add(next);
        }
    }
}
