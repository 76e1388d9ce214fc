/*
 * A listener-queue event that delivers a stored volume level to a player listener's
 * onVolumeChanged when the queue invokes it.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class FloatApplier
        implements ListenerQueue.Event {
    public final float field;

    public FloatApplier(float value) {
        this.field = value;
    }

    @Override
    public final void invoke(Object object) {
        float value = this.field;
        ((PlayerControl.Listener) object).onVolumeChanged(value);
    }
}
