// Stand-in for the Flutter Firebase plugins' task-to-reply step (a finished task's result or failure answers the call), written from its callers.
package results;

import app.bridge3.ResultCallback;
import app.plugin.ReplyCallback;
import app.result.Outcome;

public final class TaskResults {
    private TaskResults() {
    }

    public static void forward(Q5.i_2 task, ResultCallback callback) {
        if (task.succeeded()) {
            callback.invoke(new Outcome<>(task.result()));
        } else {
            functions.CallHandler.fail(callback, task.exception());
        }
    }

    public static void forward(Q5.i_2 task, ReplyCallback callback) {
        if (task.succeeded()) {
            callback.success(task.result());
        } else {
            callback.error(task.exception());
        }
    }
}
