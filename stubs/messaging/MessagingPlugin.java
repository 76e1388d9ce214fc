// Stand-in for the Firebase Messaging Flutter plugin (its activity and permission manager), written from its callers.
package messaging;

import android.app.Activity;

public class MessagingPlugin {
    /** Told the permission result: 1 when granted, 0 otherwise. */
    public interface SuccessCallback {
        void onSuccess(int result);
    }

    public interface ErrorCallback {
        void onError(String errorDescription);
    }

    /** Asks the user for the notification permission and reports the answer. */
    public static final class Permissions {
        private SuccessCallback pending;

        public void request(Activity activity, SuccessCallback success, ErrorCallback error) {
            if (activity == null) {
                error.onError("Unable to detect current Android Activity.");
                return;
            }
            pending = success;
            activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 240);
        }

        /** The activity's permission result. */
        public void onRequestPermissionsResult(int[] grantResults) {
            SuccessCallback success = pending;
            pending = null;
            if (success != null) {
                success.onSuccess(grantResults.length > 0 && grantResults[0] == 0 ? 1 : 0);
            }
        }
    }

    public final Permissions permissions = new Permissions();
    public Activity activity;
}
