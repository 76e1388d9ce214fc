// Stand-in for CameraX's initialization step (runs on the camera executor), written from its callers.
package camera;

import android.content.Context;

import java.util.concurrent.Executor;

import app.camera.ResultHolder;

import completers.Completers;

public final class InitTask implements Runnable {
    public final int kind;
    public final long startMillis;
    public final ResultHolder cameraX;
    public final Context context;
    public final Completers.Completer completer;
    public final Executor executor;

    public InitTask(int kind, long startMillis, ResultHolder cameraX, Context context, Completers.Completer completer, Executor executor) {
        this.kind = kind;
        this.startMillis = startMillis;
        this.cameraX = cameraX;
        this.context = context;
        this.completer = completer;
        this.executor = executor;
    }

    /** initInternal: there is no camera hardware to set up here, so initialization completes at once. */
    @Override
    public void run() {
        completer.set(null);
    }
}
