// Stand-in for CameraX's shared background handler (a Handler on its own thread), written from its callers.
package utils;

import android.os.Handler;
import android.os.HandlerThread;

public final class AsyncHandler {
    private static Handler instance;

    private AsyncHandler() {
    }

    public static synchronized Handler getInstance() {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("CameraX-image_reader");
            thread.start();
            instance = new Handler(thread.getLooper());
        }
        return instance;
    }
}
