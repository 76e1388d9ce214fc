package app.webview;

/** Carries out the Dart side's calls on {@link android.os.Message} instances. */
public class MessageProxyApi extends MessageApi {
}
