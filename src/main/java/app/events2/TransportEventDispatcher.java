/*
 * Implements EventSender by moving each send onto the given executor as a DispatchTask of kind 0.
 * The backend lookup, scheduling and callback all happen in that task, so send itself returns
 * right away.
 */
package app.events2;

import H4.j_2;
import H4.o_2;
import H4.w_2;

import I4.e_2;

import N4.k;

import app.events.EventStore;

import P4.b_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportEventDispatcher implements EventSender {
    /**
     * Named after w_2, and read by DispatchTask for its warnings.
     */
    public static final Logger logger = Logger.getLogger(w_2.class.getName());
    public final Executor executor;
    public final e_2 sender;
    public final k registry;
    public final EventStore store;
    public final b_2 clock;

    public TransportEventDispatcher(Executor executor, e_2 sender, k registry, EventStore store, b_2 clock) {
        this.executor = executor;
        this.sender = sender;
        this.registry = registry;
        this.store = store;
        this.clock = clock;
    }

    @Override
    public final void send(j_2 event, o_2 request, E4.j_2 callback) {
        // Argument order matters: the task reads the callback third and the request fourth.
        DispatchTask task = new DispatchTask(this, event, callback, request, 0);
        this.executor.execute(task);
    }
}
