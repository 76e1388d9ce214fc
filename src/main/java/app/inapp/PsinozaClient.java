/*
 * Sends app-card requests for marking read, marking unread, deleting and fetching messages, and
 * reports refusals, empty input and build failures through tasks posted to the main thread.
 * markAsRead and markAsUnread share markAppCards, each with its own pending-id set, and
 * deleteItems follows the same steps with deletedIds. Under the set's lock new ids are reserved, a
 * {"items": [...]} body goes into a PATCH request, a log task runs on the shared executor, and the
 * request goes to a dispatcher with a callback object. The no-argument constructor builds a
 * disabled client whose public methods only post an error.
 */
package app.inapp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bridge.CallbackDispatcher;
import app.callbacks.CallbackTask;
import app.cards.MessagesCallback;
import app.core.Scheduler;
import app.factory.ObjectFactory;
import app.firestore.DispatchTask;
import app.functions.FunctionWrapper;
import app.listeners.DeleteItemsCallback;
import app.tasks.RequestLogTask;

public final class PsinozaClient {
    /**
     * One dispatcher per request kind, all sharing the given HttpRequestExecutor; fetchMessages
     * reconfigures only messagesSender.
     */
    public final RequestDispatcher messagesSender;
    public final RequestDispatcher readSender;
    public final RequestDispatcher deleteSender;
    public final String insiderId;
    public final boolean enabled;
    /**
     * Ids with a read request pending; markAppCards locks on the set object itself and passes it
     * to MarkRequestCallback, with unreadIds and deletedIds used the same way.
     */
    public final HashSet readIds;
    public final HashSet unreadIds;
    public final HashSet deletedIds;
    public final ScheduledExecutorService executor;
    public final Handler mainHandler;

    public PsinozaClient(HttpRequestExecutor httpRequestExecutor, String insiderId) {
        this.enabled = true;
        this.messagesSender = new RequestDispatcher(httpRequestExecutor);
        this.readSender = new RequestDispatcher(httpRequestExecutor);
        this.deleteSender = new RequestDispatcher(httpRequestExecutor);
        this.insiderId = insiderId;
        this.executor = (ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.readIds = new HashSet();
        this.unreadIds = new HashSet();
        this.deletedIds = new HashSet();
    }

    // Ids already pending in the given set are skipped; they are released again if the request cannot be built.
    public final void markAppCards(String[] strArr, HashSet hashSet, boolean z, ResultCallback callback) {
        // The disabled client has null sets and dispatchers, so this check must come first; code 0
        // marks this case and code 1 null or empty input.
        if (!this.enabled) {
            this.mainHandler.post(new ErrorReporter(callback, 0));
            return;
        }
        if (strArr == null || strArr.length == 0) {
            this.mainHandler.post(new ErrorReporter(callback, 1));
            return;
        }
        ArrayList arrayList = new ArrayList();
        synchronized (hashSet) {
            for (String str : strArr) {
                // Null, blank and already pending ids are dropped, e.g. ["a", " ", "b"] with "b"
                // pending sends only ["a"].
                if (str != null && !str.trim().isEmpty() && !hashSet.contains(str)) {
                    arrayList.add(str);
                }
            }
            hashSet.addAll(arrayList);
        }
        // When nothing new is left, no request is made and CallbackTask is posted instead of an
        // error.
        if (arrayList.isEmpty()) {
            this.mainHandler.post(new CallbackTask(1, callback));
            return;
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
        // The flag chooses endpoint, request log message, response log message, log label and
        // source tag together, so read and unread differ only in these values.
        String str2 = z ? "/api/v1/psinoza/read" : "/api/v1/psinoza/unread";
        LogMessage resultHandler = z ? LogMessage.appCardsMarkAsRead : LogMessage.appCardsMarkAsUnRead;
        LogMessage resultHandler2 = z ? LogMessage.appCardsMarkAsReadResponse : LogMessage.appCardsMarkAsUnReadResponse;
        String str3 = z ? "read" : "unread";
        String strConcat = "InsiderAppCards-markAs".concat(z ? "Read" : "UnRead");
        try {
            JSONObject jSONObjectPut = new JSONObject().put("items", new JSONArray(strArr2));
            RequestBuilder requestBuilder = new RequestBuilder(this.insiderId);
            // Both endpoints are non-empty, so relativePath is always set here.
            if (!str2.isEmpty()) {
                requestBuilder.relativePath = str2;
            }
            requestBuilder.setTimezone(TimeZone.getDefault().getID());
            requestBuilder.method = "PATCH";
            HttpRequest httpRequestBuild = requestBuilder.build();
            // The body is logged on the shared executor apart from the request itself, which goes
            // through readSender for both read and unread.
            this.executor.execute(new RequestLogTask(str3, jSONObjectPut, strConcat, resultHandler, 6));
            this.readSender.submit(httpRequestBuild, jSONObjectPut, new MarkRequestCallback(this, hashSet, strArr2, str3, jSONObjectPut, strConcat, callback, resultHandler2));
        } catch (Exception e) {
            // Without this release the reserved ids would stay in the set and every later call
            // would skip them.
            synchronized (hashSet) {
                for (String str4 : strArr2) {
                    hashSet.remove(str4);
                }
            }
            this.mainHandler.post(new DispatchTask(16, callback, e));
        }
    }

    /**
     * Same reserve, send and release steps as markAppCards, with the fixed delete path, deletedIds
     * and deleteSender; early outcomes reach DeleteItemsCallback through ErrorNotifier,
     * DispatchRunnable or TaskRunnable2.
     */
    public final void deleteItems(String[] strArr, DeleteItemsCallback callback) {
        if (!this.enabled) {
            this.mainHandler.post(new ErrorNotifier(callback, 0));
            return;
        }
        if (strArr == null || strArr.length == 0) {
            this.mainHandler.post(new ErrorNotifier(callback, 1));
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Locking on deletedIds makes the check and the reservation one step, so two overlapping
        // calls cannot both send an id while it stays reserved.
        synchronized (this.deletedIds) {
            for (String str : strArr) {
                if (str != null && !str.trim().isEmpty() && !this.deletedIds.contains(str)) {
                    arrayList.add(str);
                }
            }
            this.deletedIds.addAll(arrayList);
        }
        if (arrayList.isEmpty()) {
            this.mainHandler.post(new io.sentry.android.ndk.DispatchRunnable(4, callback));
            return;
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
        try {
            JSONObject jSONObjectPut = new JSONObject().put("items", new JSONArray(strArr2));
            RequestBuilder requestBuilder = new RequestBuilder(this.insiderId);
            requestBuilder.relativePath = "/api/v1/psinoza/delete";
            requestBuilder.setTimezone(TimeZone.getDefault().getID());
            requestBuilder.method = "PATCH";
            HttpRequest httpRequestBuild = requestBuilder.build();
            this.executor.execute(new AnalyticsHolder(1, jSONObjectPut));
            this.deleteSender.submit(httpRequestBuild, jSONObjectPut, new RequestCallback(this, strArr2, callback, jSONObjectPut));
        } catch (Exception e) {
            synchronized (this.deletedIds) {
                for (String str2 : strArr2) {
                    this.deletedIds.remove(str2);
                }
            }
            this.mainHandler.post(new TaskRunnable2(0, callback, e));
        }
    }

    /**
     * Keeps no pending set, so overlapping fetches each send a request; the body carries
     * insider_id and udid, and no method is set on the builder.
     */
    public final void fetchMessages(MessagesCallback callback) {
        RequestDispatcher requestDispatcher = this.messagesSender;
        boolean z = this.enabled;
        Handler handler = this.mainHandler;
        if (!z) {
            handler.post(new io.sentry.android.ndk.DispatchRunnable(5, callback));
            return;
        }
        try {
            com.useinsider.insider.a_2 insider = com.useinsider.insider.a_2.f;
            JSONObject jSONObjectPut = new JSONObject().put("insider_id", insider.k().d()).put("udid", insider.k().f());
            RequestBuilder requestBuilder = new RequestBuilder(this.insiderId);
            requestBuilder.relativePath = "/api/v1/psinoza/messages";
            requestBuilder.setTimezone(TimeZone.getDefault().getID());
            // A new Scheduler holding an ObjectFactory is set on messagesSender before each fetch,
            // replacing whatever an earlier fetch set.
            ObjectFactory constructor = new ObjectFactory(13);
            Scheduler scheduler = new Scheduler(11);
            scheduler.action = new FunctionWrapper(6, constructor);
            requestDispatcher.scheduler = scheduler;
            HttpRequest httpRequestBuild = requestBuilder.build();
            this.executor.execute(new AnalyticsHolder(2, jSONObjectPut));
            requestDispatcher.submit(httpRequestBuild, jSONObjectPut, new CallbackDispatcher(this, jSONObjectPut, callback, 10));
        } catch (Exception e) {
            handler.post(new TaskRunnable2(1, callback, e));
        }
    }

    public final void markAsRead(String[] strArr, ResultCallback callback) {
        markAppCards(strArr, this.readIds, true, callback);
    }

    public final void markAsUnread(String[] strArr, ResultCallback callback) {
        markAppCards(strArr, this.unreadIds, false, callback);
    }

    /**
     * Only mainHandler is set, which is all that the early returns of the three request methods
     * use.
     */
    public PsinozaClient() {
        this.enabled = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.insiderId = null;
        this.messagesSender = null;
        this.readSender = null;
        this.deleteSender = null;
        this.executor = null;
        this.readIds = null;
        this.unreadIds = null;
        this.deletedIds = null;
    }
}
