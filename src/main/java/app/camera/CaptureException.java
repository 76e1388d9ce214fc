package app.camera;

/**
 * A still capture failed or was aborted.
 */
public final class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
