// Stand-in for Firebase Messaging's FcmBroadcastProcessor (hands an intent to the app), written from its callers.
package E7;

import android.content.Context;
import android.content.Intent;

public final class k {
    public final Context context;

    public k(Context context) {
        this.context = context;
    }

    /** process: the intent goes to this app only. */
    public void b(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
