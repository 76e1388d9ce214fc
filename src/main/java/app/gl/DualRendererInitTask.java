/*
 * Reuses the base renderer set-up unchanged for a dual-surface processor: running it sets the
 * colour range, then completes the completer.
 */
package app.gl;

import app.camera.ColorRange;
import app.effects.DualSurfaceProcessor;
import app.futures.FutureAdapter;

/**
 * The renderer set-up of a dual-surface processor.
 */
public final class DualRendererInitTask extends RendererInitTask {
    public DualRendererInitTask(DualSurfaceProcessor processor, ColorRange colorRange, FutureAdapter.Completer completer) {
        super(processor, colorRange, completer);
    }
}
