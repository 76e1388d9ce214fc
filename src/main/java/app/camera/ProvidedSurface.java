package app.camera;

import android.view.Surface;

import app.bridge2.DeferredSurface;

/**
 * A deferred surface whose Surface is known from the start.
 */
public final class ProvidedSurface extends DeferredSurface {
    public final Surface surface;

    public ProvidedSurface(Surface surface) {
        this.surface = surface;
    }
}
