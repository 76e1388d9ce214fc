/*
 * Gives the measurement code one Channel per Android log level, each writing under the tag
 * "Measurement". The other Channel methods only fold arguments or an error into the message before
 * that one log call.
 */
package app.events;

import android.util.Log;

import java.util.Arrays;

/** The measurement logger, one channel per level. */
public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);
    /**
     * errorLog is the same Channel object as error, so both write at ERROR.
     */
    public final Channel errorLog = error;
    public final Channel debugLog = new Channel(Log.DEBUG);

    /** Writes to the log at its level under the tag "Measurement". */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        /**
         * Arguments print through Arrays.toString: logArgs("bad", 1, "x") writes "bad: [1, x]".
         */
        public void logArgs(String message, Object... args) {
            log(message + ": " + Arrays.toString(args));
        }

        public void logFailure(Throwable error, String message) {
            log(message + ": " + error);
        }

        public void logWithArgs(String message, Object... args) {
            logArgs(message, args);
        }

        /**
         * The message is the second parameter but is printed first, as "message: arg".
         */
        public void logWithArg(String arg, String message) {
            log(message + ": " + arg);
        }

        public void report(String message) {
            log(message);
        }

        public void reportWith(Throwable error, String message) {
            logFailure(error, message);
        }
    }
}
