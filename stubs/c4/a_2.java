// Stand-in for a merged lambda class (kind 18: a failed app-cards fetch told to its callback; kind 20: a fired trigger told to the trigger cache), written from its callers.
package c4;

import app.cards.MessagesCallback;
import app.inapp.InsiderException;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((MessagesCallback) a).onResult(null, InsiderException.fromException((Exception) b));
                return;
            case 20:
                // A campaign's trigger fired: the trigger cache is told its key.
                ((app.inapp.StatusListener) a).onMessage((String) b);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
