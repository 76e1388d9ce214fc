/*
 * Runs a deferred action chosen by kind: kind 11 passes second, as a result event, to the error
 * callback of first, a sign-in session.
 */
package app.tasks;

import app.callbacks.pending.SignInSession;

import exceptions.ResultEvent;

/** Merged runnable; kind 11: a sign-in request's error goes to the session's callback. */
public final class ProtoTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProtoTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any other kind fails only when run, not when constructed.
        if (kind != 11) {
            throw new IllegalStateException("ProtoTask has no kind " + kind);
        }
        ((SignInSession) first).callback.onError((ResultEvent) second);
    }
}
