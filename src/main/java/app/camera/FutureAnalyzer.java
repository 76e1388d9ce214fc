/*
 * Image analyzer whose per-frame analysis returns a ListenableFuture: each frame is taken from the
 * reader with acquireNextImage, passed to analyzeImage, and a CloseImageCallback wrapping that
 * frame is attached to the future.
 */
package app.camera;

import impl.ImageReaderProxy;
import executors.InlineExecutor;
import app.futures2.FutureUtils;
import app.util.ExecutorUtil;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAnalyzer extends ImageAnalyzer {
    @Override
    public final androidx.camera.core.e_2 acquireImage(ImageReaderProxy imageSource) {
        return imageSource.acquireNextImage();
    }

    @Override
    public final void clearCache() {
    }

    @Override
    public final void analyze(androidx.camera.core.e_2 imageProxy) {
        // CallbackRunnable invokes the callback once the future completes, on the executor from
        // ExecutorUtil.callbackExecutor().
        ListenableFuture future = analyzeImage(imageProxy);
        CloseImageCallback callback = new CloseImageCallback(imageProxy);
        InlineExecutor executor = ExecutorUtil.callbackExecutor();
        future.addListener(new FutureUtils.CallbackRunnable<>(future, callback), executor);
    }
}
