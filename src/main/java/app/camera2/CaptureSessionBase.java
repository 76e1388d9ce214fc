package app.camera2;

/**
 * A capture session while it is being opened.
 */
public class CaptureSessionBase {
}
