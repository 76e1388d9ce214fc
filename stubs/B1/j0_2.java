// Stand-in for a merged lambda class (kind 3: the Flutter loader finishes start-up for a context, then the caller's callback runs), written from its callers.
package B1;

import android.os.Handler;

public final class j0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public j0_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        N9.d_2 loader = (N9.d_2) a;
        Handler callbackHandler = (Handler) c;
        loader.initialized = true;
        callbackHandler.post((ha.b_2) d);
    }
}
