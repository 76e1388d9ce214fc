// Stand-in for media3's media metadata, handed to the player's listeners, written from its callers.
package player;

public final class MediaInfo {
}
