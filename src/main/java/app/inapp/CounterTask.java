package app.inapp;

/**
 * Only passes the initial count to ListenerSupport and adds no behaviour.
 */
public final class CounterTask extends ListenerSupport implements Listener {
    public CounterTask(int initialCount) {
        super(initialCount);
    }
}
