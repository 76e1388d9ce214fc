package app.tasks;

/**
 * A message for a player component: the component it goes to, its type and its payload. Once
 * handled it is marked processed, and whoever waits on it is woken.
 */
public final class QueuedMessage {
    /** The component a message is sent to. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean delivered) {
        this.delivered |= delivered;
        this.processed = true;
        notifyAll();
    }
}
