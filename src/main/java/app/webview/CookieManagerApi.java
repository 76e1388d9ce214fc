package app.webview;

/** The Dart side's API for {@link android.webkit.CookieManager}. */
public abstract class CookieManagerApi {
}
