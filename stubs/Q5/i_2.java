// Stand-in for Play services' Task (a pending or finished result), written from its callers.
package Q5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2 implements app.async.Operation {
    Object result;
    boolean complete;
    Exception exception;
    private final List<Runnable> whenDone = new ArrayList<>();

    /** Finishes the task once, with a result or an exception; later calls change nothing. */
    protected boolean finish(Object result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            this.result = result;
            this.exception = exception;
            complete = true;
            waiting = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        waiting.forEach(Runnable::run);
        return true;
    }

    void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    /** isSuccessful. */
    public synchronized boolean m() {
        return complete && exception == null;
    }

    /** getResult. */
    public synchronized Object i() {
        return result;
    }

    /** getException. */
    public synchronized Exception h() {
        return exception;
    }

    /** isSuccessful, as app.async.Operation names it. */
    @Override
    public boolean succeeded() {
        return m();
    }

    /** getResult, as app.async.Operation names it. */
    @Override
    public Object result() {
        return i();
    }

    /** getException, as app.async.Operation names it. */
    @Override
    public Exception exception() {
        return h();
    }

    /** onSuccessTask: after success the continuation's task decides the new task; a failure passes on. */
    public i_2 f(Executor executor, h_2 continuation) {
        i_2 next = new i_2();
        whenDone(() -> executor.execute(() -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            try {
                i_2 then = continuation.i(result);
                then.whenDone(() -> next.finish(then.result, then.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** continueWith: when this task finishes, the continuation turns it into the new task's result. */
    public i_2 f(Executor executor, a_2 continuation) {
        i_2 next = new i_2();
        whenDone(() -> executor.execute(() -> {
            try {
                next.finish(continuation.o(this), null);
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** continueWithTask: when this task finishes, the continuation's task becomes the new task. */
    public i_2 g(Executor executor, a_2 continuation) {
        i_2 next = new i_2();
        whenDone(() -> executor.execute(() -> {
            try {
                i_2 then = (i_2) continuation.o(this);
                then.whenDone(() -> next.finish(then.result, then.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** addOnCompleteListener(Executor, listener): told on the executor once the task finishes. */
    public i_2 f(Executor executor, d_2 listener) {
        whenDone(() -> executor.execute(() -> listener.d(this)));
        return this;
    }

    /** addOnCompleteListener: told once the task finishes, on the thread that finishes it (at once if it already has). */
    public i_2 b(d_2 listener) {
        whenDone(() -> listener.d(this));
        return this;
    }
}
