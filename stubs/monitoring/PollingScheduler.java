// Stand-in for the Facebook SDK's ANR detector (a poll for this process not responding), written from its callers.
package monitoring;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PollingScheduler {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "anr-detector");
        thread.setDaemon(true);
        return thread;
    });

    /** One poll: an ANR of this process is kept as a report, once, while sending is on. */
    public static final Runnable pollTask = () -> {
        Context context = com.facebook.g_2.a();
        if (context == null || !ActivityTracker.sending) {
            return;
        }
        List<ActivityManager.ProcessErrorStateInfo> errors =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getProcessesInErrorState();
        if (errors == null) {
            return;
        }
        for (ActivityManager.ProcessErrorStateInfo error : errors) {
            if (error.pid == Process.myPid() && error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && !ActivityTracker.reports.contains(error.shortMsg)) {
                ActivityTracker.reports.add(error.shortMsg);
            }
        }
    };

    private PollingScheduler() {
    }
}
