// Stand-in for media3's audio attributes, handed to the player's listeners, written from its callers.
package player;

public final class Attributes {
}
