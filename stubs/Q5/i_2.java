// Stand-in for Play services' Task (a pending or finished result), written from its callers.
package Q5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class i_2 {
    Object result;
    boolean complete;
    Exception exception;
    private final List<Runnable> whenDone = new ArrayList<>();

    /** Finishes the task once, with a result or an exception; later calls change nothing. */
    boolean finish(Object result, Exception exception) {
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
}
