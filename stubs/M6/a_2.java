// Stand-in for Firebase's CustomThreadFactory (named threads with a priority and a StrictMode policy), written from its callers.
package M6;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class a_2 implements ThreadFactory {
    private final AtomicLong count = new AtomicLong();
    private final String prefix;
    private final int priority;
    private final StrictMode.ThreadPolicy policy;

    public a_2(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.priority = priority;
        this.policy = policy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            if (policy != null) {
                StrictMode.setThreadPolicy(policy);
            }
            runnable.run();
        });
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", prefix, count.getAndIncrement()));
        return thread;
    }
}
