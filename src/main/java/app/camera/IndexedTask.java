package app.camera;

import app.cameras.CameraHandle;
import app.cameras.CameraRegistry;
import app.futures.FutureAdapter;

/**
 * Runnable whose body is chosen by kind. Kind 0: the cameras are released, so the shutdown's
 * completer finishes. Kind 11: one camera was released; the last one to go finishes the deinit.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((FutureAdapter.Completer) second).set(null);
                return;
            case 11: {
                CameraRegistry registry = (CameraRegistry) first;
                synchronized (registry.lock) {
                    registry.releasing.remove((CameraHandle) second);
                    if (registry.releasing.isEmpty()) {
                        registry.deinitCompleter.set(null);
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("IndexedTask has no kind " + kind);
        }
    }
}
