/*
 * A runnable that dispatches on kind. Kind 8 casts target to ProcessingRequest and argument to
 * Bitmap, then passes the bitmap to the request's callback.
 */
package app.camera;

import android.graphics.Bitmap;

import capture.ProcessingRequest;

/**
 * Hands a processed result to its request; kind 8 gives the request its postview bitmap.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ProcessingRequest) target).callback.onPostviewBitmapAvailable((Bitmap) argument);
            return;
        }
        // Any other kind, for example 3, reaches this throw when run.
        throw new IllegalStateException("CallbackRunnable has no kind " + kind);
    }
}
