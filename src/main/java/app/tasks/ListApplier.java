/*
 * Carries a list of cues to listeners queued as events: kind 0 passes the list to a
 * PlayerControl.Listener, and kind 1 delivers nothing.
 */
package app.tasks;

import java.util.List;

import app.dispatch2.Sessions;
import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class ListApplier
        implements ListenerQueue.Event {
    public final int kind;
    public final List field;

    /**
     * The token is not kept; this constructor always sets kind 1.
     */
    public ListApplier(Sessions.Token timestamp, List list) {
        this.kind = 1;
        this.field = list;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                List list = this.field;
                ((PlayerControl.Listener) object).onCues(list);
                return;
            }
            default: {
                // Nothing is forwarded to analytics observers.
                return;
            }
        }
    }

    /**
     * Sets kind 0, so invoke forwards the list as cues.
     */
    public ListApplier(List list) {
        this.kind = 0;
        this.field = list;
    }
}
