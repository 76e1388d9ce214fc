package app.webview;

/** The Dart-facing API of WebViewClient instances. */
public class ClientApi {
    public final ApiRegistrar registrar;

    public ClientApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
