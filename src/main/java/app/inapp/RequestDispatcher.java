/*
 * Submits HTTP requests to the provider's executor and keeps a record of them. Each request gets
 * an id built from the current milliseconds and a shared counter. The request is stored in
 * pendingRequests, and its state is tracked in requestStates. Results reach the caller through a
 * CallbackAdapter.
 */
package app.inapp;

import java.util.EnumSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.bridge2.CallbackAdapter;
import app.core.Scheduler;
import tracking.EventTracker;

public final class RequestDispatcher {
    public EventTracker eventTracker;
    public Scheduler scheduler;
    public final ConcurrentHashMap pendingRequests;
    public final RequestProvider provider;
    public final ConcurrentHashMap requestStates;

    static {
        EnumSet.of(TaskState.RUNNING, TaskState.READY);
    }

    public interface ResultCallback {
        void onResult(Object result, Exception error);
    }

    public RequestDispatcher(RequestProvider requestProvider) {
        this.provider = requestProvider;
        this.pendingRequests = new ConcurrentHashMap();
        this.requestStates = new ConcurrentHashMap();
    }

    /**
     * The provider must be an HttpRequestExecutor, since the cast below is not guarded. Only a
     * RequestSerializationException is caught and passed to resultCallback with a null result.
     */
    public final void submit(HttpRequest httpRequest, JSONObject body, ResultCallback resultCallback) {
        try {
            if (this.eventTracker == null) {
                this.eventTracker = new EventTracker();
            }
            EventTracker.prepareRequest(httpRequest, body);
            AtomicReference requestIdRef = new AtomicReference();
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, requestIdRef, resultCallback, httpRequest);
            HttpRequestExecutor requestExecutor = (HttpRequestExecutor) this.provider;
            // A counter is added because millisecond times alone can repeat. For example,
            // "1700000000000_42".
            String requestId = System.currentTimeMillis() + "_" + HttpRequestExecutor.requestCounter.incrementAndGet();
            ExecutorService executor = requestExecutor.executor;
            HttpRequestExecutor.Request request = new HttpRequestExecutor.Request(requestId, httpRequest, callbackAdapter, executor);
            // The id is filled in after the adapter is built, and before the request is stored or
            // run, so the adapter can find its entry.
            requestIdRef.set(requestId);
            this.pendingRequests.put(requestId, request);
            this.requestStates.put(requestId, TaskState.READY);
            // The request is executed only if it reports READY after construction. The state map
            // is set to RUNNING either way.
            if (request.state == TaskState.READY) {
                request.state = TaskState.RUNNING;
                executor.execute(new io.sentry.android.ndk.DispatchRunnable(7, request));
            }
            this.requestStates.put(requestId, TaskState.RUNNING);
        } catch (RequestSerializationException e) {
            resultCallback.onResult(null, e);
        }
    }
}
