package app.bridge2;

import java.util.List;

/**
 * Tracks the surfaces a request got.
 */
public final class SurfaceTracker {
    private SurfaceTracker() {
    }

    /** Hears a request's surfaces, or its error. */
    public interface Listener extends SurfaceRequestQueue.Callback {
        void onSurfaces(List surfaces);
    }
}
