/*
 * Registers itself with both an event registry and an async source on construction, then turns
 * every callback it receives (list results, completion, messages and status matches) into a task
 * object submitted to the shared scheduled executor, so none of that work runs on the calling
 * thread. The dispatched tasks get `this`, which gives them the cache and listeners maps held
 * here.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;

import app.dispatch4.DispatchRunnable;
import app.status.StatusRunnable;

public final class AsyncCacheListener extends ListenerSupport implements StatusListener, EventListener, ListCallback {
    public final HashMap cache;
    public final ScheduledExecutorService executor;
    public final TaskScheduler scheduler;
    public final HashMap listeners;

    public AsyncCacheListener(ListenerRegistry events, AsyncListener async, TaskScheduler scheduler) {
        super(0);
        this.executor = (ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get();
        this.cache = new HashMap();
        this.listeners = new HashMap();
        // Registration happens before the scheduler field is assigned.
        events.register(this);
        async.addListener(this);
        this.scheduler = scheduler;
    }

    @Override
    public final void onResult(ArrayList list) {
        DispatchRunnable task = new DispatchRunnable(22, this, list);
        executor.execute(task);
    }

    @Override
    public final void onComplete() {
        // Completion is routed through flushAll so it is queued on the executor like every other
        // callback.
        flushAll();
    }

    @Override
    public final void flushAll() {
        io.sentry.android.ndk.DispatchRunnable task = new io.sentry.android.ndk.DispatchRunnable(8, this);
        executor.execute(task);
    }

    @Override
    public final void onMessage(String payload) {
        io.sentry.cache.c_2 task = new io.sentry.cache.c_2(6, this, payload);
        executor.execute(task);
    }

    @Override
    public final void onStatus(Matcher trigger, String key, int startIndex) {
        StatusRunnable task = new StatusRunnable(this, key, trigger, startIndex);
        executor.execute(task);
    }
}
