// Stand-in for a Flutter plugin's application-context holder, written from its callers.
package core;

import android.content.Context;

public final class AppContext {
    public static Context context;

    private AppContext() {
    }
}
