package app.coroutines;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CompletionHandler;

/** Work that finishes once with a value, or with the error that ended it. */
public final class DeferredJob {
    private boolean done;
    private Object value;
    private Throwable error;
    private final List<CompletionHandler> handlers = new ArrayList<>();

    public void complete(Object value) {
        finish(value, null);
    }

    public void fail(Throwable error) {
        finish(null, error);
    }

    private void finish(Object value, Throwable error) {
        List<CompletionHandler> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.error = error;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (CompletionHandler handler : waiting) {
            handler.invoke(error);
        }
    }

    public synchronized Object getCompleted() {
        return value;
    }

    /** Told once the job finishes, with its error or null; at once if it already has. */
    public void onCompletion(CompletionHandler handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(error);
    }
}
