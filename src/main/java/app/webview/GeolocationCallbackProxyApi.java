package app.webview;

/** Carries out the Dart side's calls on {@link android.webkit.GeolocationPermissions.Callback} instances. */
public class GeolocationCallbackProxyApi extends GeolocationCallbackApi {
}
