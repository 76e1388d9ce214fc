/*
 * Runs campaign-event work on the shared scheduled executor. Both callbacks from the source
 * registry and handle submit their tasks there, and await runs a PendingSupplier on that same
 * executor to read this loader's pending list.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class AsyncCampaignLoader extends ListenerSupport implements AsyncListener {
    public final ScheduledExecutorService executor = (ScheduledExecutorService) ExecutorHolder.scheduledExecutor.get();
    public boolean loaded;
    public final ArrayList pending = new ArrayList();

    public AsyncCampaignLoader(ListenerRegistry source) {
        super(0);
        this.loaded = false;
        // The listener is registered during construction, so the source can trigger executor tasks
        // as soon as the constructor returns.
        source.addListener(new EventListener() {
            @Override
            public final void onComplete() {
                AsyncCampaignLoader.this.executor.execute(new D.d0_2(26, AsyncCampaignLoader.this));
            }

            @Override
            public final void onMessage(JSONObject jSONObject) {
                AsyncCampaignLoader.this.executor.execute(new j1.f_2(3, AsyncCampaignLoader.this));
            }
        });
    }

    @Override
    public final CompletableFuture await() {
        // The future completes with whatever PendingSupplier returns, which is null while pending
        // is empty.
        return CompletableFuture.supplyAsync(new PendingSupplier(this), executor);
    }

    @Override
    public final void handle(Event event) {
        executor.execute(new app.firestore.DispatchTask(19, this, event));
    }
}
