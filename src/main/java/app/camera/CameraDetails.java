package app.camera;

/**
 * What is known of a camera.
 */
public interface CameraDetails {
}
