package app.camera;

import app.callbacks.pending.SignInSession;

import exceptions.ResultEvent;

/**
 * Runnable whose body is chosen by kind. Kind 5: the sign-in flow's activity could not be started,
 * and the session's callback is told so.
 */
public final class TaskCallback implements Runnable {
    public final int kind;
    public final Object first;

    public TaskCallback(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                ((SignInSession) first).callback.onError(new ResultEvent("GET_UNKNOWN",
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            default:
                throw new IllegalStateException("TaskCallback has no kind " + kind);
        }
    }
}
