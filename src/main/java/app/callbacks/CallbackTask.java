package app.callbacks;

import app.inapp.ResultCallback;

/** Merged runnable; kind 1: an app-card mark request with nothing left to send is told it succeeded. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;

    public CallbackTask(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        ((ResultCallback) callback).onComplete(null);
    }
}
