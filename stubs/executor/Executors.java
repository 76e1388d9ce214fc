// Stand-in for CameraX's executors (the main-thread one), written from its callers.
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private Executors() {
    }

    public static Executor mainThreadExecutor() {
        return MAIN;
    }
}
