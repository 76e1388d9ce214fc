/*
 * A listener-queue event that holds one int and reports it to a player listener as the new repeat
 * mode.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class IntApplier
        implements ListenerQueue.Event {
    public final int field;

    public IntApplier(int value) {
        this.field = value;
    }

    @Override
    public final void invoke(Object object) {
        int value = this.field;
        ((PlayerControl.Listener) object).onRepeatModeChanged(value);
    }
}
