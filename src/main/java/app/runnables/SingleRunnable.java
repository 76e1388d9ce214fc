/*
 * Runs one action on its target, chosen by kind; only kind 4 exists, and it cancels a
 * FutureAdapter.SafeFuture.
 */
package app.runnables;

import app.futures.FutureAdapter;

/**
 * Merged runnable over one object; kind 4 cancels a future.
 */
public final class SingleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SingleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((FutureAdapter.SafeFuture) target).cancel(true);
                return;
            default:
                // Any other kind fails when run, not when constructed, and names the kind in the
                // message.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
