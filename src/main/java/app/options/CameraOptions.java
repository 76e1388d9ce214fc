package app.options;

/**
 * The options the camera library is started with.
 */
public final class CameraOptions {
    public final String name;

    public CameraOptions(String name) {
        this.name = name;
    }
}
