/*
 * Event the listener queue runs with a Sessions context. It forwards the stored interval index,
 * the first delay value and the listener token to Sessions.onInterval.
 */
package app.dispatch2;

import app.eventbus.ListenerQueue;

public final class DelayedCallback implements ListenerQueue.Event {

    public final Sessions.Token listener;
    public final int index;
    public final long delay;

    public DelayedCallback(Sessions.Token listener, int interval, long delay1, long delay2) {
        this.listener = listener;
        this.index = interval;
        this.delay = delay1;
    }

    @Override
    public final void invoke(Object context) {
        long delay = this.delay;
        ((Sessions) context).onInterval(index, delay, listener);
    }
}
