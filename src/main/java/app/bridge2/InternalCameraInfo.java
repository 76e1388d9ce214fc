package app.bridge2;

import app.camera.CameraDetails;

/**
 * A camera's info as the library keeps it: backed by an implementation.
 */
public interface InternalCameraInfo extends CameraDetails {
    InternalCameraInfo implementation();
}
