package app.async;

/**
 * Told once an operation finished, whether it succeeded or failed.
 */
public interface CompletionListener extends Q5.d_2 {
    void onTaskComplete(Operation task);

    @Override
    default void d(Q5.i_2 task) {
        onTaskComplete(task);
    }
}
