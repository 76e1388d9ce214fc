// Stand-in for the binder a Play services remote service answers a call on, written from its callers.
package service;

import android.os.Binder;

import tasks.ResponseCallback;

/** client is the API client the call was made for; callback is the task source it finishes. */
public final class ResultCallback extends Binder {
    public final ServiceClient client;
    public final ResponseCallback callback;

    public ResultCallback(ServiceClient client, ResponseCallback callback) {
        this.client = client;
        this.callback = callback;
    }
}
