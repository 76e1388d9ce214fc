// Stand-in for a callback that takes a request's context, written from its callers.
package callbacks;

import android.content.Context;

public interface ContextCallback {
    void onContext(Context context);
}
