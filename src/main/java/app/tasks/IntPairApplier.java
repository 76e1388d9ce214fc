/*
 * A listener-queue event that reports a stored pair of ints to a player listener as a surface size
 * change, passing them in constructor order.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class IntPairApplier
        implements ListenerQueue.Event {
    public final int field;
    public final int field2;

    public IntPairApplier(int first, int second) {
        this.field = first;
        this.field2 = second;
    }

    @Override
    public final void invoke(Object object) {
        int second = this.field2;
        ((PlayerControl.Listener) object).onSurfaceSizeChanged(this.field, second);
    }
}
