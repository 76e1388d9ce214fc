package app.camera2;

import app.camera.CameraDetails;

/**
 * A camera info not backed by the Camera2 implementation.
 */
public class AlternateCameraInfo implements CameraDetails {
}
