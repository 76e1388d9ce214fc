// Stand-in for the media player, written from its callers.
package media;

public class Playback {
}
