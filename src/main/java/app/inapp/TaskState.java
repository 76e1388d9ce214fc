/*
 * Lifecycle states of a task: ready, running or cancelled.
 */
package app.inapp;

public enum TaskState {
    READY,
    RUNNING,
    CANCELLED
}
