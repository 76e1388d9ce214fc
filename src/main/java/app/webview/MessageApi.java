package app.webview;

/** The Dart side's API for {@link android.os.Message}. */
public abstract class MessageApi {
}
