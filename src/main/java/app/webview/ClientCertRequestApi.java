package app.webview;

/** The Dart side's API for {@link android.webkit.ClientCertRequest}. */
public abstract class ClientCertRequestApi {
}
