package app.webview;

/** The Dart side's API for {@link android.webkit.WebChromeClient}. */
public abstract class WebChromeClientApi {
}
