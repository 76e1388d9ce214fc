// Stand-in for CameraX's CameraState (its public states), written from its callers.
package cameras;

public final class CameraStatus {
    public enum State {
        PENDING_OPEN,
        OPENING,
        OPEN,
        CLOSING,
        CLOSED
    }
}
