// Stand-in for the media player's event flag set, written from its callers.
package media;

public final class EventFlags {
}
