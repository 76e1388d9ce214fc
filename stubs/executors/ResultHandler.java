// Stand-in for a Handler-backed executor (tasks run on the handler's thread), written from its callers.
package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ResultHandler implements Executor {
    private final Handler handler;

    public ResultHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
