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
    private Executor releaseExecutor;
    private Consumer<FrameData> onRelease;

    public FrameData(Size resolution) {
        this.resolution = resolution;
    }

    /** The surface is provided; once it is no longer used, onRelease runs on the executor. */
    public void provideSurface(Surface surface, Executor executor, Consumer<FrameData> onRelease) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.onRelease = onRelease;
    }

    /** The camera is done with the surface. */
    public void release() {
        Consumer<FrameData> done = onRelease;
        if (done != null) {
            onRelease = null;
            releaseExecutor.execute(() -> done.accept(this));
        }
    }

    /** A new transformation: kept, and told to the listener on its executor. */
    public void updateTransformationInfo(TransformInfo info) {
        TransformListener listener;
        Executor executor;
        synchronized (lock) {
            transformInfo = info;
            listener = transformListener;
            executor = transformExecutor;
        }
        if (listener != null) {
            executor.execute(() -> listener.onTransformationInfoUpdate(info));
        }
    }
}
