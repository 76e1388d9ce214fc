/*
 * Keeps the analyzer's settings in volatile fields that other threads may change. Each frame goes
 * to the current consumer on the current executor as an ImageAnalysisTask. analyzeImage returns a
 * future that fails at once when either of them is unset. Otherwise the task receives the
 * completer that finishes the future. Subclasses supply how frames are acquired and analysed.
 */
package app.camera;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.errors.AnalysisException;
import app.futures.FutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import impl.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * Takes frames from the reader and hands each to the user's consumer on the user's executor.
 */
public abstract class ImageAnalyzer {
    public volatile boolean attached;
    public volatile boolean ignoreRotation;
    public volatile int targetRotation;
    public volatile AnalysisUseCase.FrameConsumer consumer;
    public volatile Executor executor;
    public final Matrix matrix = new Matrix();
    public final Rect cropRect = new Rect();

    public abstract androidx.camera.core.e_2 acquireImage(ImageReaderProxy imageSource);

    public abstract void clearCache();

    public abstract void analyze(androidx.camera.core.e_2 imageProxy);

    /** A future done once the consumer has taken the frame. */
    public final ListenableFuture analyzeImage(androidx.camera.core.e_2 imageProxy) {
        FutureAdapter.Completer<Void> completer = new FutureAdapter.Completer<>();
        // Each volatile field is read once, so the null check and the task use the same consumer
        // and executor even if another thread clears them meanwhile.
        AnalysisUseCase.FrameConsumer consumer = this.consumer;
        Executor executor = this.executor;
        if (consumer == null || executor == null) {
            completer.setException(new AnalysisException("No analyzer or executor currently set."));
        } else {
            // The matrix and crop rect are copied, so a queued task keeps this frame's values if
            // they change before it runs.
            executor.execute(new ImageAnalysisTask(this, imageProxy, new Matrix(matrix), imageProxy, new Rect(cropRect), consumer, completer));
        }
        return completer.future;
    }
}
