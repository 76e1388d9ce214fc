package app.bridge2;

/**
 * The still-capture use case's config.
 */
public final class CaptureConfig {
    public final int captureMode;

    public CaptureConfig(int captureMode) {
        this.captureMode = captureMode;
    }
}
