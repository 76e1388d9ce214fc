package app.pending;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.async.Operation;

/** Work that finishes once, with a result or an error; listeners are told when it does. */
public class PendingResult implements Operation {
    private boolean complete;
    private Object result;
    private Exception error;
    private final List<CompletionListener> listeners = new ArrayList<>();

    /** Finishes once; later calls change nothing and return false. */
    boolean finish(Object result, Exception error) {
        List<CompletionListener> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
            this.error = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : waiting) {
            listener.onComplete(this);
        }
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean succeeded() {
        return complete && error == null;
    }

    @Override
    public synchronized Object result() {
        return result;
    }

    public synchronized Exception error() {
        return error;
    }

    @Override
    public Exception exception() {
        return error();
    }

    /** Told once this finishes; at once if it already has. */
    public PendingResult addListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** When this finishes, the continuation runs on the executor; its value or failure finishes the next result. */
    public PendingResult continueWith(Executor executor, Continuation continuation) {
        ResultSource next = new ResultSource();
        addListener(done -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(done));
            } catch (Exception e) {
                next.setError(e);
            }
        }));
        return next.pendingResult;
    }

    /** Turns a finished result into the next value. */
    public interface Continuation {
        Object then(PendingResult finished) throws Exception;
    }
}
