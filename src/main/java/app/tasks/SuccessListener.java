package app.tasks;

/** Told when a task completes with a result. */
public interface SuccessListener {
    void onSuccess(Object result);
}
