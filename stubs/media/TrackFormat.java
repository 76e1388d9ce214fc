// Stand-in for the media player's track format, written from its callers.
package media;

public final class TrackFormat {
}
