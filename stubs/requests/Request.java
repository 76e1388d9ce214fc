// Stand-in for an install-referrer request (the context it runs in), written from its callers.
package requests;

import android.content.Context;

public class Request {
    public final Context context;

    public Request(Context context) {
        this.context = context;
    }
}
