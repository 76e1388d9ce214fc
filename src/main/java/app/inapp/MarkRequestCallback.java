package app.inapp;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * The back end's answer to an app-card mark request (read or unread): the ids are released, the
 * caller hears the outcome on the main thread, and the outcome is logged on the client's executor.
 */
public final class MarkRequestCallback implements RequestDispatcher.ResultCallback {
    public final PsinozaClient owner;
    public final HashSet pendingIds;
    public final String[] ids;
    public final String status;
    public final JSONObject payload;
    public final String location;
    public final ResultCallback callback;
    public final LogMessage responseLog;

    public MarkRequestCallback(PsinozaClient owner, HashSet pendingIds, String[] ids, String status, JSONObject payload, String location, ResultCallback callback, LogMessage responseLog) {
        this.owner = owner;
        this.pendingIds = pendingIds;
        this.ids = ids;
        this.status = status;
        this.payload = payload;
        this.location = location;
        this.callback = callback;
        this.responseLog = responseLog;
    }

    @Override
    public void onResult(Object result, Exception error) {
        synchronized (pendingIds) {
            for (String id : ids) {
                pendingIds.remove(id);
            }
        }
        if (error != null) {
            owner.mainHandler.post(new app.firestore.DispatchTask(16, callback, error));
            owner.executor.execute(new app.core.TaskRunnable(status, payload, location, 12));
        } else {
            owner.mainHandler.post(new app.tasks.DispatchTask(26, callback));
            owner.executor.execute(new app.bridge3.DeferredTask(status, (JSONObject) result, location, responseLog));
        }
    }
}
