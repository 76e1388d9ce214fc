/*
 * Delivers one analyzed frame to a consumer and settles a completer with the outcome. While the
 * analyzer is attached, it reads tag bundle, timestamp and sensor rotation from the source proxy,
 * builds an ImageInfo with the chosen rotation and matrix, wraps the analyzed image in a
 * SettableImageProxy, passes it to the consumer and completes the completer with null. When
 * detached, the consumer is not called and the completer fails with AnalysisException.
 */
package app.camera;

import app.bridge2.Extras;
import app.futures.FutureAdapter;
import app.errors.AnalysisException;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageAnalysisTask implements Runnable {
    public final ImageAnalyzer analyzer;
    public final androidx.camera.core.e_2 imageProxy;
    public final Matrix matrix;
    public final Rect cropRect;
    public final androidx.camera.core.e_2 analyzedImage;
    public final AnalysisUseCase.FrameConsumer consumer;
    public final FutureAdapter.Completer snapshotCallback;

    public ImageAnalysisTask(ImageAnalyzer analyzer, androidx.camera.core.e_2 imageProxy, Matrix matrix, androidx.camera.core.e_2 analyzedImage, Rect cropRect, AnalysisUseCase.FrameConsumer consumer, FutureAdapter.Completer snapshotCallback) {
        this.analyzer = analyzer;
        this.imageProxy = imageProxy;
        this.matrix = matrix;
        this.analyzedImage = analyzedImage;
        this.cropRect = cropRect;
        this.consumer = consumer;
        this.snapshotCallback = snapshotCallback;
    }

    @Override
    public final void run() {
        ImageAnalyzer analyzer = this.analyzer;
        androidx.camera.core.e_2 imageProxy = this.imageProxy;
        Matrix matrix = this.matrix;
        androidx.camera.core.e_2 analyzedImage = this.analyzedImage;
        Rect cropRect = this.cropRect;
        AnalysisUseCase.FrameConsumer consumer = this.consumer;
        FutureAdapter.Completer snapshotCallback = this.snapshotCallback;

        if (analyzer.attached) {
            // Metadata comes from imageProxy while the pixels wrapped below come from
            // analyzedImage, which may be a different image.
            Extras tagBundle = imageProxy.f0().a();
            long timestamp = imageProxy.f0().d();
            // With ignoreRotation true the rotation is 0 regardless of targetRotation; for example
            // a targetRotation of 90 becomes 0.
            int rotation = analyzer.ignoreRotation ? 0 : analyzer.targetRotation;
            int sensorRotation = imageProxy.f0().c();

            ImageInfo imageInfo = new ImageInfo(tagBundle, timestamp, rotation, matrix, sensorRotation);
            SettableImageProxy proxy = new SettableImageProxy(analyzedImage, null, imageInfo);

            // An empty rect leaves the new proxy's crop unchanged.
            if (!cropRect.isEmpty()) {
                proxy.setCropRect(cropRect);
            }
            consumer.accept(proxy);
            // The completer is set only after accept() returns, so an exception from the consumer
            // leaves it unset.
            snapshotCallback.set(null);
        } else {
            snapshotCallback.setException(new AnalysisException("ImageAnalysis is detached"));
        }
    }
}
