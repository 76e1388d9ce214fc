// Stand-in for webview_flutter_android's JavaScriptChannel (a named channel for a page's messages), written from its callers.
package qa;

public class E_2 {
    public final String name;
    /** The API its messages go out through. */
    public final V_2 b;

    public E_2(String name, V_2 api) {
        this.name = name;
        this.b = api;
    }
}
