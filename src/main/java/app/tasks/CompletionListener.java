package app.tasks;

/** Told the value of a Promise that succeeded. */
public interface CompletionListener {
    void onComplete(Object result);
}
