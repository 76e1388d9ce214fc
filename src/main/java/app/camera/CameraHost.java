package app.camera;

/**
 * The camera that use cases are bound to.
 */
public final class CameraHost {
    private CameraHost() {
    }

    /** Takes the use cases that become active. */
    public interface ResultSink {
        void deliver(UseCase useCase);
    }
}
