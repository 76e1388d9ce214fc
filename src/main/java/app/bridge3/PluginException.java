package app.bridge3;

/** An error a plugin call answers with: its code and message go back to the Dart side. */
public class PluginException extends RuntimeException {
    public final String code;
    public final String message;

    public PluginException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
