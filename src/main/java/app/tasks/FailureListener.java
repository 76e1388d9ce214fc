package app.tasks;

/** Told when a task fails. */
public interface FailureListener {
    void onFailure(Exception exception);
}
