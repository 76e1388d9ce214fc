package app.processing;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.ColorRange;

/**
 * Processes camera surfaces; its GL work runs in turn on its own thread.
 */
public class SurfaceProcessor {
    public final ExecutorService glExecutor = Executors.newSingleThreadExecutor();
    /** The range the renderer is set up for; null until it is. */
    public volatile ColorRange colorRange;

    /** Runs the work on the GL thread; if it fails, the error path runs there instead. */
    public void runSafely(Runnable work, Runnable onError) {
        glExecutor.execute(() -> {
            try {
                work.run();
            } catch (RuntimeException e) {
                onError.run();
            }
        });
    }
}
