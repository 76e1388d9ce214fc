package app.urllauncher;

import android.util.Log;

import java.util.ArrayList;

/** The URL launcher's messages with the Dart side. */
public final class LauncherMessages {
    private LauncherMessages() {
    }

    /** The launcher's API as the Dart side calls it. */
    public interface LauncherApi {
    }

    /** Launching needs a foreground activity, and there is none. */
    public static final class NoActivityException extends RuntimeException {
        public final String code = "NO_ACTIVITY";

        public NoActivityException() {
            super("Launching a URL requires a foreground activity.");
        }
    }

    /** The error reply for a failure: code, message and details. */
    public static ArrayList<Object> wrapError(Throwable error) {
        ArrayList<Object> reply = new ArrayList<>(3);
        if (error instanceof NoActivityException) {
            reply.add(((NoActivityException) error).code);
            reply.add(error.getMessage());
            reply.add(null);
        } else {
            reply.add(error.toString());
            reply.add(error.getClass().getSimpleName());
            reply.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        }
        return reply;
    }
}
