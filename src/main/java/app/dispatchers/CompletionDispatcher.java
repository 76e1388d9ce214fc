/*
 * Turns a finished pending result into the answer of a channel call: on success the result's value
 * goes to the reply's success, otherwise its error goes to error.
 */
package app.dispatchers;

import app.bridge.Messages;
import app.pending.CompletionListener;
import app.pending.PendingResult;

/** Merged completion listener; kind 18: a finished result answers a channel call. */
public final class CompletionDispatcher implements CompletionListener {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(PendingResult result) {
        // Only kind 18 is handled; any other kind is accepted when the object is built but throws
        // on its first completion.
        if (kind != 18) {
            throw new IllegalStateException("CompletionDispatcher has no kind " + kind);
        }
        Messages.Result reply = (Messages.Result) target;
        if (result.succeeded()) {
            reply.success(result.result());
        } else {
            reply.error(result.error());
        }
    }
}
