// Stand-in for Play services' GoogleApi (runs an API's calls against its client on the device), written from its callers.
package b5;

import android.app.Activity;
import android.content.Context;

import Q5.w_2;
import c5.p_2;
import gmstasks.ResponseCallback;

public class f_2 {
    public final Context context;
    public final b5.a_2 api;

    public f_2(Context context, Activity activity, b5.a_2 api, b5.a_2.d_2 options, a_2 settings) {
        this.context = context;
        this.api = api;
    }

    /**
     * Submits a call (method 0 reads, 1 writes): its body runs against the API's client and
     * finishes the returned task; a body that throws fails the task.
     */
    public w_2 d(int method, p_2 call) {
        ResponseCallback source = new ResponseCallback();
        try {
            call.body.accept(api.clientBuilder.apply(context), source);
        } catch (Exception e) {
            source.tryFail(e);
        }
        return source.task;
    }

    /** GoogleApi.Settings. */
    public static final class a_2 {
        /** DEFAULT_SETTINGS. */
        public static final a_2 c = new a_2();

        private a_2() {
        }
    }
}
