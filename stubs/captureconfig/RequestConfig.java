// Stand-in for the camera library's capture request configuration (its builder), written from its callers.
package captureconfig;

public final class RequestConfig {
    /** Builds a capture request configuration. */
    public static final class Builder {
    }
}
