// Stand-in for CameraX's input-surface release step (the surface request no longer uses the surface), written from its callers.
package effects;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camera.FrameData;

import java.util.function.Consumer;

public final class SurfaceCleanup implements Consumer<FrameData> {
    private final SurfaceProcessor processor;
    private final FrameData request;
    private final SurfaceTexture texture;
    private final Surface surface;

    public SurfaceCleanup(SurfaceProcessor processor, FrameData request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(FrameData result) {
        synchronized (request.lock) {
            request.transformListener = null;
            request.transformExecutor = null;
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // Only the count drops here; CameraX then also frees a released processor once no input
        // remains.
        processor.inputCount--;
    }
}
