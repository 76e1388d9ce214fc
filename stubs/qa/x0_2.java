// Stand-in for webview_flutter_android's ProxyApiRegistrar, written from its callers.
package qa;

public final class x0_2 extends l_2 {
    public x0_2(W9.c_2 messenger, c_2 instanceManager) {
        super(messenger, instanceManager);
    }
}
