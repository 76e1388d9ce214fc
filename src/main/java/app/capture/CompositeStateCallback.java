/*
 * Fans session configuration events out to several listeners: the outer class passes the library's
 * session wrapper to each callback in list order, while the nested adapter unwraps it and calls
 * the platform's callbacks with the raw camera session.
 */
package app.capture;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

/**
 * Tells every callback of the list, in order.
 */
public final class CompositeStateCallback implements SyncCaptureSession.StateCallback {
    private final List<SyncCaptureSession.StateCallback> callbacks;

    public CompositeStateCallback(List<SyncCaptureSession.StateCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConfigured(SyncCaptureSession session) {
        // Calls go in list order; an exception from one callback stops the ones after it.
        for (SyncCaptureSession.StateCallback callback : callbacks) {
            callback.onConfigured(session);
        }
    }

    @Override
    public void onConfigureFailed(SyncCaptureSession session) {
        for (SyncCaptureSession.StateCallback callback : callbacks) {
            callback.onConfigureFailed(session);
        }
    }

    /** Tells the camera's own session callbacks, with the camera's session. */
    public static final class Adapter implements SyncCaptureSession.StateCallback {
        private final List<CameraCaptureSession.StateCallback> callbacks;

        public Adapter(List<CameraCaptureSession.StateCallback> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public void onConfigured(SyncCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                // Passes the wrapped platform session, so platform callbacks never see the
                // wrapper.
                callback.onConfigured(session.session);
            }
        }

        @Override
        public void onConfigureFailed(SyncCaptureSession session) {
            for (CameraCaptureSession.StateCallback callback : callbacks) {
                // Failure uses the same unwrapping, keeping both events consistent for the
                // platform callbacks.
                callback.onConfigureFailed(session.session);
            }
        }
    }
}
