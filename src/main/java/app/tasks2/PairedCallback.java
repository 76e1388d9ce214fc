package app.tasks2;

import exceptions.ResultEvent;

import signin.GetHolder;

/**
 * Delivers a result to the callback of the object it was made with; kind 19 hands a
 * get-credential error to a {@link GetHolder}'s callback.
 */
public final class PairedCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("kind " + kind);
        }
        ((GetHolder) first).callback.accept((ResultEvent) second);
    }
}
