// Stand-in for a merged lambda class placed in io.sentry.cache (its kinds run the program's own steps), written from its callers.
package io.sentry.cache;

import app.inapp.InsiderException;
import app.listeners.DeleteItemsCallback;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public c_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // An app-card delete failed: its callback hears why.
                ((DeleteItemsCallback) a).onComplete(InsiderException.fromException((Exception) b));
                return;
            case 5:
                // The campaign loader's events so far: a campaign list that arrives now counts its
                // triggers' events from here.
                ((app.inapp.InAppMessageManager) a).sessionCount = ((java.util.ArrayList) b).size();
                return;
            case 6: {
                // A trigger fired: it goes from the cache, and the campaign fires through the
                // trigger scheduler once its delay is over (a trigger that already went fires
                // nothing); a change of user cancels it there.
                app.inapp.AsyncCacheListener listener = (app.inapp.AsyncCacheListener) a;
                String key = (String) b;
                listener.listeners.remove(key);
                if (listener.cache.remove(key) != null) {
                    app.inapp.InappController inapp = (app.inapp.InappController) ((app.inapp.InAppMessageManager) com.useinsider.insider.g_2.f()
                            .b(app.inapp.InAppMessageManager.class)).messageByKey.get(key);
                    listener.scheduler.schedule(key, new app.tasks.TaskRunnable(listener, key, new app.inapp.StatusInfo(key), 19), inapp == null ? 0 : inapp.timeoutMs);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No step of kind " + kind);
        }
    }
}
