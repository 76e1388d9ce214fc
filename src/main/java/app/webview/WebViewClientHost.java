package app.webview;

/** Hosts the native WebViewClient that reports to Dart. */
public final class WebViewClientHost {
    private WebViewClientHost() {
    }

    /** A WebViewClient whose callbacks go to Dart through its API. */
    public static class ClientImpl extends android.webkit.WebViewClient {
        public final ClientApi api;

        public ClientImpl(ClientApi api) {
            this.api = api;
        }
    }
}
