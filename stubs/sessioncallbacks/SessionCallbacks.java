// Stand-in for the camera library's capture-session callbacks (the adapter over a platform callback), written from its callers.
package sessioncallbacks;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbacks {
    /** Forwards session events to a platform state callback. */
    public static final class Adapter {
        public final CameraCaptureSession.StateCallback callback;

        public Adapter(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }
    }
}
