package app.tasks;

import gmstasks.Task;

/** Turns a task's successful result into the next task. */
public interface TaskContinuation {
    Task sendCachedReports(Object result) throws Exception;
}
