package app.bridge2;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface that a capture session holds while it uses it.
 */
public class DeferredSurface {
    public volatile boolean attached;

    /** The session stops using the surface. */
    public void detach() {
        attached = false;
    }

    /** Surfaces made and surfaces in use, over all instances. */
    public static final AtomicInteger totalCount = new AtomicInteger();
    public static final AtomicInteger usedCount = new AtomicInteger();

    public final Object lock = new Object();
    public Boolean closed = false;
    public int useCount;
    /** Done once the surface is closed and no longer in use. */
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();

    public DeferredSurface() {
        totalCount.incrementAndGet();
    }

    /** Closes the surface; it terminates at once when nobody uses it. */
    public void close() {
        synchronized (lock) {
            closed = true;
            if (useCount == 0) {
                terminationFuture.complete(null);
            }
        }
    }

    public void logCounts(int total, String message, int used) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }

    /** The surface was closed before it could be used. */
    public static final class ClosedException extends Exception {
        public final DeferredSurface surface;

        public ClosedException(String message, DeferredSurface surface) {
            super(message);
            this.surface = surface;
        }
    }
}
