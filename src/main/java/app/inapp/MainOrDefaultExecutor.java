/*
 * An Executor with two modes: mode 0 targets the main thread, and any other mode hands tasks to
 * the background tasks executor.
 */
package app.inapp;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainOrDefaultExecutor implements Executor {
    public final int mode;

    public MainOrDefaultExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable task) {
        int i = this.mode;
        switch (i) {
            case 0:
                Looper looper = Looper.myLooper();
                Looper mainLooper = Looper.getMainLooper();
                // On the main thread the task runs inline before execute returns; from any other
                // thread it is posted and runs later. A thread with no looper gets null from
                // myLooper and so also takes the post path.
                if (looper == mainLooper) {
                    task.run();
                } else {
                    Handler handler = (Handler) ExecutorHolder.mainHandler.get();
                    handler.post(task);
                }
                return;
            default:
                app.background.BackgroundTasks.getInstance().delegate.executor.execute(task);
                return;
        }

    }
}
