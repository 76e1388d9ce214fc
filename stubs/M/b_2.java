// Stand-in for CameraX's scheduled executor for camera work, written from its callers.
package M;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class b_2 extends ScheduledThreadPoolExecutor {
    public b_2() {
        super(1, task -> {
            Thread thread = new Thread(task, "camera-scheduler");
            thread.setDaemon(true);
            return thread;
        });
    }
}
