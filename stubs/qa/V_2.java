// Stand-in for webview_flutter_android's JavaScriptChannel pigeon API (its registrar), written from its callers.
package qa;

public class V_2 {
    /** The registrar its channels are made with. */
    public final l_2 a;

    public V_2(l_2 registrar) {
        this.a = registrar;
    }
}
