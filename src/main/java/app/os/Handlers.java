package app.os;

import android.os.Handler;
import android.os.Looper;

/** Handler helpers. */
public final class Handlers {
    private Handlers() {
    }

    /** A Handler whose messages are asynchronous, so they are not held back by sync barriers. */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
