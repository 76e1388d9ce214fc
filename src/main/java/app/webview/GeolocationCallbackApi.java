package app.webview;

/** The Dart side's API for {@link android.webkit.GeolocationPermissions.Callback}. */
public abstract class GeolocationCallbackApi {
}
