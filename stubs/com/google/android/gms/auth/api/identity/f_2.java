// Stand-in for Play services' SavePasswordResult (the pending intent of the save flow), written from its callers.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class f_2 {
    public final PendingIntent a;

    public f_2(PendingIntent pendingIntent) {
        this.a = pendingIntent;
    }
}
