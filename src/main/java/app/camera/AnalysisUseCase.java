package app.camera;

/**
 * The image-analysis use case's parts that its analyzers call.
 */
public final class AnalysisUseCase {
    private AnalysisUseCase() {
    }

    /** The user's frame consumer. */
    public interface FrameConsumer {
        void accept(androidx.camera.core.e_2 image);
    }
}
