// Stand-in for Play's AppUpdateManager (starts an update flow for the store's update info), written from its callers.
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class UpdateManager {
    /** The request code the update flow's result comes back with. */
    public static final int REQUEST_CODE = 1276;

    /** startUpdateFlowForResult: false when the options' update type is not allowed. */
    public boolean startUpdate(S5.a_2 info, Activity activity, S5.c_2 options) throws IntentSender.SendIntentException {
        PendingIntent flow = info.b(options);
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), REQUEST_CODE, null, 0, 0, 0);
        return true;
    }
}
