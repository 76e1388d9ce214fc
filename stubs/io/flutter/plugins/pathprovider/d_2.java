// Stand-in for the path_provider plugin (the context it reads the app's directories from), written from its callers.
package io.flutter.plugins.pathprovider;

import android.content.Context;

public final class d_2 implements a_2.b_2 {
    public final Context a_5;

    public d_2(Context context) {
        this.a_5 = context;
    }
}
