// Stand-in for webview_flutter_android's WebViewClient proxy, written from its callers.
package qa;

public final class S0_2 {
    private S0_2() {
    }

    /** The native WebViewClient Dart holds; its API sends the client's callbacks to Dart. */
    public static class a_2 {
        public final v0_2 a;

        public a_2(v0_2 api) {
            this.a = api;
        }
    }
}
