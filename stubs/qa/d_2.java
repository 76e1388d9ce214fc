// Stand-in for webview_flutter_android's instance-manager API (its messenger and codec), written from its callers.
package qa;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class d_2 {
    /** The codec of the instance manager's channels. */
    public static final Lazy<W9.i_2> c = LazyKt.lazy(W9.i_2::new);

    public final W9.c_2 a;

    public d_2(W9.c_2 messenger) {
        this.a = messenger;
    }
}
