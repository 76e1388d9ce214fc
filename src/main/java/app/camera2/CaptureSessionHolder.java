package app.camera2;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * An open capture session: closed first, then released.
 */
public class CaptureSessionHolder {
    public boolean closed;
    private final SettableFuture<Void> released = SettableFuture.create();

    public void close() {
        closed = true;
    }

    /** Releases the session; the future is done once it is released. */
    public ListenableFuture<Void> release() {
        closed = true;
        released.set(null);
        return released;
    }
}
