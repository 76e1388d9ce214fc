/*
 * Passes a finished result's outcome to a plugin callback, as a success or as its error.
 */
package app.plugin;

import app.pending.PendingResult;

/** Hands a finished pending result to a plugin callback. */
public final class TaskBridge {
    private TaskBridge() {
    }

    public static void forwardVoid(PendingResult task, VoidCallback callback) {
        // succeeded is false while the task is unfinished, so forwarding too early calls error
        // with a null error.
        if (task.succeeded()) {
            callback.success();
        } else {
            callback.error(task.error());
        }
    }

    public static void forwardReply(PendingResult task, ReplyCallback callback) {
        if (task.succeeded()) {
            callback.success(task.result());
        } else {
            callback.error(task.error());
        }
    }
}
