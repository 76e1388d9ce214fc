// Stand-in for media3's playback parameters, handed to the player's listeners, written from its callers.
package player;

public final class Parameters {
}
