package app.notify;

/**
 * Tells its listener the result of the work it watched.
 */
public final class Notifier {
    /** Gets the result. */
    public interface Listener {
        void onResult(Object result);
    }

    public final Listener listener;

    public Notifier(Listener listener) {
        this.listener = listener;
    }

    public void notifyResult(Object result) {
        listener.onResult(result);
    }
}
