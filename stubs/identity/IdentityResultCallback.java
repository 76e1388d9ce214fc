// Stand-in for the binder the identity service answers a call on, written from its callers.
package identity;

import android.os.Binder;

import tasks.ResponseCallback;

/** client is the API client the call was made for; callback is the task source it finishes. */
public final class IdentityResultCallback extends Binder {
    public final IdentityClient client;
    public final ResponseCallback callback;

    public IdentityResultCallback(IdentityClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }
}
