// Stand-in for webview_flutter_android's instance-manager finalization listener, written from its callers.
package qa;

public final class l_2$a {
    /** The API whose channel tells Dart about released instances. */
    public final d_2 val$a;

    public l_2$a(d_2 api) {
        this.val$a = api;
    }
}
