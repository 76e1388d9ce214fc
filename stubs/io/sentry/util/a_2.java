// Stand-in for a merged lambda class (kind 28: the camera control's session-config update), written from its callers.
package io.sentry.util;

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
        // The camera is a stand-in: its session takes the control's options at once.
        completer.set(null);
        return "updateSessionConfigAsync";
    }
}
