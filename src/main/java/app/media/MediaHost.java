package app.media;

/**
 * The media player's host; it runs tasks on the player.
 */
public final class MediaHost {
    private MediaHost() {
    }

    /** A task on the player. */
    public interface Task {
        void execute();
    }
}
