// Stand-in for CameraX's non-blocking image analyzer (keeps the newest frame while one is analysed), written from its callers.
package androidx.camera.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import app.camera.CloseImageCallback;
import app.camera.FrameListener;
import app.camera.ImageAnalyzer;
import app.futures2.FutureUtils;

import com.google.common.util.concurrent.ListenableFuture;

import impl.ImageReaderProxy;

public class c_2 extends ImageAnalyzer {
    /** The frame being analysed; it carries the analyzer so its close runs the next frame. */
    public static final class b_2 extends androidx.camera.core.b_2 {
        public final WeakReference<c_2> d;

        public b_2(e_2 image, c_2 analyzer) {
            super(image);
            this.d = new WeakReference<>(analyzer);
        }
    }

    public final Object H = new Object();
    /** The newest frame, waiting. */
    public e_2 L;
    /** The frame being analysed. */
    public b_2 M;
    /** Where the waiting frame is analysed. */
    public final Executor y;

    public c_2(Executor y) {
        this.y = y;
    }

    @Override
    public e_2 acquireImage(ImageReaderProxy imageSource) {
        return imageSource.acquireLatestImage();
    }

    @Override
    public void clearCache() {
        synchronized (H) {
            if (L != null) {
                L.close();
                L = null;
            }
        }
    }

    @Override
    public void analyze(e_2 imageProxy) {
        synchronized (H) {
            if (M != null) {
                if (L != null) {
                    L.close();
                }
                L = imageProxy;
                return;
            }
            f(imageProxy);
        }
    }

    /** Analyses the frame; closing it runs the waiting one. */
    public void f(e_2 imageProxy) {
        b_2 posted = new b_2(imageProxy, this);
        M = posted;
        posted.addListener(new FrameListener(posted));
        ListenableFuture future = analyzeImage(posted);
        future.addListener(new FutureUtils.CallbackRunnable<>(future, new CloseImageCallback(posted)), Runnable::run);
    }
}
