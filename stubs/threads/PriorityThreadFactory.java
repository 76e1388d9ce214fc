// Stand-in for a thread factory that sets each thread's priority and StrictMode policy, written from its callers.
package threads;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new app.camera.TaskRunnable(19, this, runnable));
    }
}
