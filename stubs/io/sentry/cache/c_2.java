// Stand-in for a merged lambda class placed in io.sentry.cache (its kinds run the program's own steps), written from its callers.
package io.sentry.cache;

import app.inapp.InsiderException;
import app.listeners.DeleteItemsCallback;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // An app-card delete failed: its callback hears why.
                ((DeleteItemsCallback) a).onComplete(InsiderException.fromException((Exception) b));
                return;
            default:
                throw new IllegalArgumentException("No step of kind " + kind);
        }
    }
}
