package app.webview;

/** An error from the Dart side of a call, or one sent to it: code, message and details. */
public class PigeonError extends RuntimeException {
    public final String code;
    public final Object details;

    public PigeonError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
