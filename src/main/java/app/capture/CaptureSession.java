package app.capture;

/**
 * A capture session; aborted and then released when it ends.
 */
public interface CaptureSession {
    void abort();

    void release();
}
