// Stand-in for Play services' identity-credentials response (the pending intent of the get flow), written from its callers.
package identity;

import android.app.PendingIntent;

public final class CredentialResponse {
    public final PendingIntent pendingIntent;

    public CredentialResponse(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
