/*
 * Forwards renderer readiness events to the owning player: success sets its prepared flag, and
 * failure sends empty message 2 through its handler only when wakeupEnabled is set.
 */
package app.tasks;

public final class OwnerCallback implements MediaRenderer.ReadinessListener {
    public final PlayerInternal owner;

    public OwnerCallback(PlayerInternal owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared() {
        owner.prepared = true;
    }

    @Override
    public final void onFailed() {
        PlayerInternal player = this.owner;
        if (player.wakeupEnabled) {
            player.handler.sendEmpty(2);
        }
    }
}
