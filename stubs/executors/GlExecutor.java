// Stand-in for CameraX's GL-thread executor (runs work on the GL thread's handler), written from its callers.
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class GlExecutor implements Executor {
    private final Handler handler;

    public GlExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
