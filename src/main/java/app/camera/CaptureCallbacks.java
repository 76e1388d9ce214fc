package app.camera;

import android.hardware.camera2.CameraCaptureSession;

/** Capture callbacks that pass each step on to another callback. */
public final class CaptureCallbacks {
    private CaptureCallbacks() {
    }

    public static final class ForwardingCallback {
        public final CameraCaptureSession.CaptureCallback delegate;

        public ForwardingCallback(CameraCaptureSession.CaptureCallback delegate) {
            this.delegate = delegate;
        }
    }
}
