/*
 * Bridges the platform reader callback to the proxy listener. For each image-available call it
 * posts a TaskRunnable of kind 0 with the wrapper and listener to the executor, unless the
 * wrapper's listener has been cleared.
 */
package app.camera;

import android.media.ImageReader;

import impl.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * Passes the reader's image-available call to the wrapper's listener on its executor, unless the
 * listener was cleared meanwhile.
 */
public final class OnImageAvailableAdapter implements ImageReader.OnImageAvailableListener {
    public final ImageReaderWrapper wrapper;
    public final Executor executor;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public OnImageAvailableAdapter(ImageReaderWrapper wrapper, Executor executor, ImageReaderProxy.OnImageAvailableListener listener) {
        this.wrapper = wrapper;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // listenerCleared is checked under the wrapper's lock, so a clear made under the same lock
        // cannot slip between the check and the post. The check covers only the posting, not the
        // task's later run.
        synchronized (wrapper.lock) {
            if (!wrapper.listenerCleared) {
                executor.execute(new TaskRunnable(0, wrapper, listener));
            }
        }
    }
}
