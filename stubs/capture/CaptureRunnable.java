// Stand-in for the camera library's request-options step (clears the capture request options, then completes), written from its callers.
package capture;

import app.camera2.CaptureControl;

public final class CaptureRunnable implements Runnable {
    private final CaptureControl control;
    private final e0.b_2.a_2 completer;

    public CaptureRunnable(int kind, CaptureControl control, e0.b_2.a_2 completer) {
        this.control = control;
        this.completer = completer;
    }

    /** Kind 0: clearCaptureRequestOptions. */
    @Override
    public void run() {
        control.requestOptions.clear();
        completer.a(null);
    }
}
