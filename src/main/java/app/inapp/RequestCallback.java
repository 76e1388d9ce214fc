/*
 * Completion handler for a delete request. It first removes the request's keys from the client's
 * deletedIds under that collection's lock. It then posts the outcome to the listener through the
 * main handler and queues a follow-up task with the payload on the client's executor, using
 * different tasks for failure and success.
 */
package app.inapp;

import app.listeners.DeleteItemsCallback;

import org.json.JSONObject;

public final class RequestCallback implements RequestDispatcher.ResultCallback {
    public final PsinozaClient owner;
    public final String[] keys;
    public final DeleteItemsCallback listener;
    public final JSONObject payload;

    public RequestCallback(PsinozaClient client, String[] keys, DeleteItemsCallback listener, JSONObject payload) {
        this.owner = client;
        this.keys = keys;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void onResult(Object result, Exception e) {
        final PsinozaClient me = this.owner;
        final String[] keys = this.keys;
        final DeleteItemsCallback listener = this.listener;
        final JSONObject payload = this.payload;

        // Keys are released on both outcomes, so a failed delete does not leave them marked.
        synchronized (me.deletedIds) {
            for (String key : keys) {
                me.deletedIds.remove(key);
            }
        }

        if (e != null) {
            me.mainHandler.post(new io.sentry.cache.c_2(4, listener, e));
            me.executor.execute(new D.d0_2(24, payload));
        } else {
            me.mainHandler.post(new D.P_2(29, listener));
            me.executor.execute(new app.tasks.DispatchTask(24, payload));
        }
    }
}
