package app.webview;

/** Carries out the Dart side's calls on {@link android.webkit.CookieManager} instances. */
public class CookieManagerProxyApi extends CookieManagerApi {
}
