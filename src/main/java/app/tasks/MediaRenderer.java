package app.tasks;

/** A component of the player that renders one kind of media. */
public final class MediaRenderer {
    private MediaRenderer() {
    }

    /** Told when the renderer may sleep, and when it must be woken. */
    public interface ReadinessListener {
        void onPrepared();

        void onFailed();
    }
}
