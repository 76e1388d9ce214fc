package app.tasks;

/** What a Promise's callback runs with: its target (a Promise or listener) and the callback. */
public final class TaskCallbackHolder {
    public final Object target;
    public final Object callback;

    public TaskCallbackHolder(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }
}
