package app.capture;

/** Processes a capture session; closed and then released when the session ends. */
public interface SessionProcessor {
    void close();

    void release();
}
