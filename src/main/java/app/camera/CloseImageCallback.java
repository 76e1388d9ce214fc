/*
 * Future callback tied to one image: a successful result is discarded, and only a failure closes
 * the image.
 */
package app.camera;

import app.futures.ResultCallback;

public final class CloseImageCallback implements ResultCallback {
    public final androidx.camera.core.e_2 imageProxy;

    public CloseImageCallback(androidx.camera.core.e_2 imageProxy) {
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is only cast to Void and dropped; a non-null value of another type would
        // throw ClassCastException here.
        Void result = (Void) obj;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            imageProxy.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
