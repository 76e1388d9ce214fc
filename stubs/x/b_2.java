// Stand-in for CameraX camera2's capture-callback adapters, written from its callers.
package x;

import android.hardware.camera2.CameraCaptureSession;

public final class b_2 {
    private b_2() {
    }

    /** Hands capture events to the wrapped camera2 callback. */
    public static final class b_3 {
        public final CameraCaptureSession.CaptureCallback a;

        public b_3(CameraCaptureSession.CaptureCallback callback) {
            this.a = callback;
        }
    }
}
