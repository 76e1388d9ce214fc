// Stand-in for an owner of a registered broadcast receiver and its context, written from its callers.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

public class ReceiverRegistry {
    public final Context context;

    public ReceiverRegistry(Context context) {
        this.context = context;
    }

    public abstract static class Receiver extends BroadcastReceiver {
    }
}
