// Stand-in for the Facebook SDK's automatic-logging background job, written from its callers.
package background;

import android.util.Log;

public final class Job implements Runnable {
    public final String appId;
    public final int kind;

    public Job(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    /** The job's events would go to Facebook's servers, which can't be reached here; the start is logged. */
    @Override
    public void run() {
        Log.i("AutoLogger", "automatic event logging started for app " + appId);
    }
}
