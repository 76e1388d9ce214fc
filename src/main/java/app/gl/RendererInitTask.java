package app.gl;

import app.camera.ColorRange;
import app.futures.FutureAdapter;
import app.processing.SurfaceProcessor;

/**
 * Sets the processor's renderer up for a colour range, then tells the completer it is ready.
 */
public class RendererInitTask implements Runnable {
    public final SurfaceProcessor processor;
    public final ColorRange colorRange;
    public final FutureAdapter.Completer completer;

    public RendererInitTask(SurfaceProcessor processor, ColorRange colorRange, FutureAdapter.Completer completer) {
        this.processor = processor;
        this.colorRange = colorRange;
        this.completer = completer;
    }

    @Override
    public void run() {
        processor.colorRange = colorRange;
        completer.set(null);
    }
}
