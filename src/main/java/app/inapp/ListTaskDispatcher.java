/*
 * Hands each list result, together with the host manager, to the host's executor, so the follow-up
 * work runs there instead of on the calling thread.
 */
package app.inapp;

import java.util.ArrayList;

public final class ListTaskDispatcher implements ListCallback {
    public final InAppMessageManager host;

    public ListTaskDispatcher(InAppMessageManager host) {
        this.host = host;
    }

    @Override
    public final void onResult(ArrayList result) {
        InAppMessageManager host = this.host;
        host.executor.execute(new io.sentry.cache.c_2(5, host, result));
    }
}
