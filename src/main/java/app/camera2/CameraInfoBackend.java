package app.camera2;

import app.bridge2.InternalCameraInfo;
import app.tasks2.CameraConfigHolder;

/**
 * The Camera2 implementation of a camera's info, with its config holder.
 */
public class CameraInfoBackend implements InternalCameraInfo {
    public CameraConfigHolder configHolder;

    @Override
    public InternalCameraInfo implementation() {
        return this;
    }
}
