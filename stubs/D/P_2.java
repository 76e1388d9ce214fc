// Stand-in for a merged lambda class (kind 29: a finished app-card delete told to its callback; kind 21: the local store's mutation queue starting), written from its callers.
package D;

import app.listeners.DeleteItemsCallback;

public final class P_2 implements Runnable {
    public final int kind;
    public final Object a;

    public P_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
                ((DeleteItemsCallback) a).onComplete(null);
                return;
            case 21:
                // The local store's mutation queue starts (a user change restarts it).
                ((com.google.firebase.firestore.local.n_2) a).c.start();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
