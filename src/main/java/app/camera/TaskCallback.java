package app.camera;

import app.callbacks.pending.SignInSession;

import capture.TakePictureRequest;

import exceptions.ResultEvent;

/**
 * Runnable whose body is chosen by kind. Kind 4 hands a take-picture request its saved output.
 * Kind 5: the sign-in flow's activity could not be started,
 * and the session's callback is told so.
 */
public final class TaskCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(int kind, Object first) {
        this(kind, first, null);
    }

    public TaskCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((TakePictureRequest) first).result = second;
                return;
            case 5:
                ((SignInSession) first).callback.onError(new ResultEvent("GET_UNKNOWN",
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            default:
                throw new IllegalStateException("TaskCallback has no kind " + kind);
        }
    }
}
