// Stand-in for media3's Player (its listener), written from its callers.
package player;

public final class PlayerCore {
    private PlayerCore() {
    }

    /** Hears the player's events. */
    public interface Observer {
        default void onAttributesChanged(Attributes attributes) {
        }

        default void onMediaInfoChanged(MediaInfo mediaInfo) {
        }
    }
}
