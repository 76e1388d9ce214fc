package app.events;

import android.util.Log;

import java.util.Arrays;

/** The measurement logger, one channel per level. */
public final class Logger2 {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** Writes to the log at its level under the tag "Measurement". */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logArgs(String message, Object... args) {
            log(message + ": " + Arrays.toString(args));
        }

        public void logFailure(Throwable error, String message) {
            log(message + ": " + error);
        }
    }
}
