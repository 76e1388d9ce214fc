package app.cameras;

import com.google.common.util.concurrent.ListenableFuture;

/** A camera the library keeps open. */
public interface CameraHandle {
    /** Releases the camera; the future is done once it is released. */
    ListenableFuture release();
}
