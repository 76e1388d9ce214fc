// Stand-in for webview_flutter_android's WebViewClient API (its registrar), written from its callers.
package qa;

public final class v0_2 {
    public final l_2 a;

    public v0_2(l_2 registrar) {
        this.a = registrar;
    }
}
