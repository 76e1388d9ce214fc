package app.plugin;

/** An error a plugin reports to the Dart side, with its code. */
public class PluginError extends RuntimeException {
    public final String code;

    public PluginError(String code, String message) {
        super(message);
        this.code = code;
    }
}
