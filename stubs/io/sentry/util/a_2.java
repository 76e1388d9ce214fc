// Stand-in for a merged lambda class (kind 28: the camera control's session-config update), written from its callers.
package io.sentry.util;

import app.camera2.CaptureControl;
import app.futures.FutureAdapter;

public final class a_2 implements FutureAdapter.Attacher {
    private final int kind;
    private final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attach(FutureAdapter.Completer completer) {
        if (kind != 28) {
            throw new IllegalStateException("a_2 has no kind " + kind);
        }
        // The session config is rebuilt: its request options are the Camera2 control's options.
        CaptureControl control = (CaptureControl) target;
        control.requestOptions.clear();
        control.requestOptions.putAll(control.camera2Control.mPendingResults.options);
        completer.set(null);
        return "updateSessionConfigAsync";
    }
}
