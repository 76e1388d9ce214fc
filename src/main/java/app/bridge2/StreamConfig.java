package app.bridge2;

/**
 * The preview use case's config.
 */
public final class StreamConfig {
    public final int targetRotation;

    public StreamConfig(int targetRotation) {
        this.targetRotation = targetRotation;
    }
}
