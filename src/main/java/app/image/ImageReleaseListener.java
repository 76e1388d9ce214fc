/*
 * Moves each ImageWriter release event onto the given executor by wrapping the callback and writer
 * in a TaskRunner with code 19. The callback work therefore runs on that executor, not on the
 * listener's thread.
 */
package app.image;

import app.camera.TaskRunner;

import executors.ResultHandler;

import android.media.ImageWriter;

import java.util.concurrent.Executor;

import release.ReleaseCallback;

public final class ImageReleaseListener implements ImageWriter.OnImageReleasedListener {
    public final Executor executor;
    public final ReleaseCallback callback;

    public ImageReleaseListener(ResultHandler executor, ReleaseCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageReleased(ImageWriter writer) {
        TaskRunner task = new TaskRunner(19, callback, writer);
        executor.execute(task);
    }
}
