package app.camera;

import android.media.ImageWriter;

import release.ReleaseCallback;

/**
 * Runnable whose body is chosen by kind. Kind 19 tells a release callback that an image of the
 * writer was released.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 19:
                ((ReleaseCallback) first).onImageReleased((ImageWriter) second);
                return;
            default:
                throw new IllegalStateException("TaskRunner has no kind " + kind);
        }
    }
}
