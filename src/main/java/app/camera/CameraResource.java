package app.camera;

/**
 * A camera resource held until closed.
 */
public class CameraResource {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }
}
