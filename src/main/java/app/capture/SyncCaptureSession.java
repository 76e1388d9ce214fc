package app.capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * An open camera capture session.
 */
public final class SyncCaptureSession {
    public final CameraCaptureSession session;

    public SyncCaptureSession(CameraCaptureSession session) {
        this.session = session;
    }

    /** Told when a session is configured or fails to be. */
    public interface StateCallback {
        void onConfigured(SyncCaptureSession session);

        void onConfigureFailed(SyncCaptureSession session);
    }
}
