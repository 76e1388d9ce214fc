/*
 * Holds one boolean that it uses in two ways. As a listener-queue event, it reports the value to a
 * player listener as a shuffle-mode change. As a Sentry scope callback, it passes the value with
 * the scope to Scopes.e.
 */
package app.tasks;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Scopes;

import app.eventbus.ListenerQueue;
import app.media.PlayerControl;

public final class ScopeEnabledCallback implements ListenerQueue.Event, ScopeCallback {

    public final boolean field;

    public ScopeEnabledCallback(boolean enabled) {
        this.field = enabled;
    }

    @Override
    public void invoke(Object object) {
        boolean enabled = this.field;
        ((PlayerControl.Listener) object).onShuffleModeChanged(enabled);
    }

    @Override
    public void run(IScope iScope) {
        Scopes.e(this.field, iScope);
    }
}
