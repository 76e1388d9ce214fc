/*
 * Runs one pass of a stepwise retry over queued requests. When the preferences file labelled
 * INSIDER_QUEUE still holds any key, it logs the current step, calls h_2.r0 with the context and
 * calls core.n with the next step. Once the file is empty, it logs that retrying has finished.
 */
package app.inapp;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import com.useinsider.insider.c_2;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;

public final class QueuedRequestRetry implements Runnable {

    public final c_2 core;
    /**
     * Logged as-is, and core.n receives step + 1: a chain started at 0 logs 0, then 1, then 2,
     * until the queue is empty.
     */
    public final int step;

    public QueuedRequestRetry(c_2 core, int step) {
        this.core = core;
        this.step = step;
    }

    // While queued requests remain, flushes them and hands the next step to the core
    @Override
    public final void run() {
        int i = this.step;
        c_2 insiderCore = this.core;
        Context context = insiderCore.c;
        try {
            // Emptiness is judged only by the number of stored keys, not by their values.
            if (PreferencesManager.getInstance().getPreferences(context, SdkComponent.INSIDER_QUEUE.getLabel()).getAll().keySet().size() > 0) {
                HashMap map = new HashMap();
                map.put("step", Integer.valueOf(i));
                InsiderLogger.trackEventMap(LogMessage.retriedQueuedRequests, Log.INFO, map);
                h_2.r0(context);
                insiderCore.n(i + 1);
            } else {
                InsiderLogger.trackEvent(LogMessage.finishedRetriedRequests, Log.INFO);
            }
        } catch (Exception e) {
            a_2.f.K(e);
        }
    }
}
