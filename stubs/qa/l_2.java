// Stand-in for webview_flutter_android's pigeon API registrar (messenger, instance manager, codec), written from its callers.
package qa;

public class l_2 {
    /** The messenger its channels send on. */
    public final W9.c_2 a;
    /** The instances Dart knows. */
    public final c_2 b;

    public l_2(W9.c_2 messenger, c_2 instanceManager) {
        this.a = messenger;
        this.b = instanceManager;
    }

    /** The codec of its channels. */
    public W9.i_2 a() {
        return d_2.c.getValue();
    }
}
