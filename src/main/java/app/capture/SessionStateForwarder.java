/*
 * Bridges the platform's session callback to the opener: it wraps the session, tells the opener's
 * listener, then settles the future the opener returned.
 */
package app.capture;

import android.hardware.camera2.CameraCaptureSession;

/**
 * The camera's session callback: hands the session's configuration to the opener.
 */
public final class SessionStateForwarder extends CameraCaptureSession.StateCallback {
    private final SessionOpener opener;

    public SessionStateForwarder(SessionOpener opener) {
        this.opener = opener;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        SyncCaptureSession opened = new SyncCaptureSession(session);
        // The opener's listener runs before the future completes; opened exists only after
        // openCaptureSession has run.
        opener.sessionCallback.onConfigured(opened);
        opener.opened.set(null);
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        opener.sessionCallback.onConfigureFailed(new SyncCaptureSession(session));
        opener.opened.setException(new IllegalStateException("onConfigureFailed"));
    }
}
