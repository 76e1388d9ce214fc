package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Sends broadcasts with options (API 34 and later). */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    public static void send(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
