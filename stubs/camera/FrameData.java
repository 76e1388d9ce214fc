// Stand-in for CameraX's SurfaceRequest (a request for a surface of a size, and its transformation), written from its callers.
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class FrameData {
    /** Told each new transformation. */
    public interface TransformListener {
        void onTransformationInfoUpdate(TransformInfo info);
    }

    public final Size resolution;
    public final Object lock = new Object();
    public TransformListener transformListener;
    public Executor transformExecutor;
    public TransformInfo transformInfo;
    public Surface surface;
    /** Where onRelease runs once the camera is done with the surface. */
    public Executor releaseExecutor;
    public Consumer<FrameData> onRelease;

    public FrameData(Size resolution) {
        this.resolution = resolution;
    }

    /** The surface is provided; once it is no longer used, onRelease runs on the executor. */
    public void provideSurface(Surface surface, Executor executor, Consumer<FrameData> onRelease) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.onRelease = onRelease;
    }
}
