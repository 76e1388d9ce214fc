// Stand-in for CameraX's camera state machine (the open state and its retried open), written from its callers.
package cameraimpl;

public final class CameraSession {
    public enum OpenState {
        PENDING_OPEN,
        OPENING,
        OPENING_WITH_ERROR,
        OPENED,
        CLOSED
    }

    public volatile OpenState state = OpenState.CLOSED;
    public int openAttempts;

    /** Starts opening the camera; a retry counts as another attempt. */
    public void tryOpen(boolean retry) {
        openAttempts++;
        state = OpenState.OPENING;
    }

    /** The camera device's state callback, bound to its session. */
    public static final class StateListener {
        public final CameraSession outer;

        public StateListener(CameraSession outer) {
            this.outer = outer;
        }
    }
}
