/*
 * A listener-queue event that notifies a player listener of a media item transition, passing the
 * stored entry and reason exactly as the constructor received them.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.MediaEntry;
import app.media.PlayerControl;

public final class SourceIndexApplier
        implements ListenerQueue.Event {
    public final int field;
    public final MediaEntry field2;

    public SourceIndexApplier(MediaEntry entry, int reason) {
        this.field2 = entry;
        this.field = reason;
    }

    @Override
    public final void invoke(Object object) {
        int reason = this.field;
        ((PlayerControl.Listener) object).onMediaItemTransition(this.field2, reason);
    }
}
