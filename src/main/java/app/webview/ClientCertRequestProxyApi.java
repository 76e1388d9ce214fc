package app.webview;

/** Carries out the Dart side's calls on {@link android.webkit.ClientCertRequest} instances. */
public class ClientCertRequestProxyApi extends ClientCertRequestApi {
}
