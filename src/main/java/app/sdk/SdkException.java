package app.sdk;

/** A failure reported by the SDK. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
