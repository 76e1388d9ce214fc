package app.config;

/**
 * Told each time a capture session's parameters request is built.
 */
public interface CaptureRequestHook {
    void onRequest();
}
