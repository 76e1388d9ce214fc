// Stand-in for CameraX's DefaultSurfaceProcessor (input surfaces rendered on its GL thread), written from its callers.
package effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.GlExecutor;

public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final Renderer renderer;
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    /** The input surfaces in use. */
    public int inputCount;
    public int framesAvailable;

    public SurfaceProcessor(Renderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        framesAvailable++;
    }
}
