// Stand-in for Play services' Task implementation (listeners tied to an Activity), written from its callers.
package Q5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.tasks.FailureListener;
import app.tasks.SuccessListener;

public class w_2 extends i_2 {
    private static final Handler mainThread = new Handler(Looper.getMainLooper());

    /** addOnSuccessListener(Activity, listener): told on the main thread once the task succeeds. */
    public w_2 q(Activity activity, SuccessListener listener) {
        whenDone(() -> {
            if (exception == null) {
                mainThread.post(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    /** addOnFailureListener(Activity, listener): told on the main thread once the task fails. */
    public w_2 o(Activity activity, FailureListener listener) {
        whenDone(() -> {
            if (exception != null) {
                mainThread.post(() -> listener.onFailure(exception));
            }
        });
        return this;
    }
}
