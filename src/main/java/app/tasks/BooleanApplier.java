/*
 * A listener-queue event that carries one boolean and, depending on kind, delivers it to a player
 * listener as either a shuffle-mode change (kind 0) or a skip-silence change.
 */
package app.tasks;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class BooleanApplier
        implements ListenerQueue.Event {
    public final boolean field;
    public final int kind;

    public BooleanApplier(int kind, boolean field) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                boolean enabled = this.field;
                ((PlayerControl.Listener) object).onShuffleModeChanged(enabled);
                return;
            }
            // Any kind other than 0 selects skip silence, not just 1.
            default: {
                boolean enabled = this.field;
                ((PlayerControl.Listener) object).onSkipSilenceChanged(enabled);
                return;
            }
        }
    }
}
