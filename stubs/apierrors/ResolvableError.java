// Stand-in for Play services' ResolvableApiException (a failure the user can resolve), written from its callers.
package apierrors;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableError extends Exception {
    public final Status status;

    public ResolvableError(Status status) {
        super(status.code + "");
        this.status = status;
    }

    /** startResolutionForResult: the resolution's screen is started; its result goes to the activity. */
    public void resolve(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (status.resolution != null) {
            activity.startIntentSenderForResult(status.resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    /** The failure's status code and the intent that resolves it. */
    public static final class Status {
        public final int code;
        public final PendingIntent resolution;

        public Status(int code, PendingIntent resolution) {
            this.code = code;
            this.resolution = resolution;
        }
    }
}
