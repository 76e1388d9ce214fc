// Stand-in for Play services' BeginSignInResult (the pending intent of the sign-in flow), written from its callers.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class c_2 {
    public final PendingIntent a;

    public c_2(PendingIntent pendingIntent) {
        this.a = pendingIntent;
    }
}
