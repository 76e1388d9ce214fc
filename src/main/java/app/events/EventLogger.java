package app.events;

import android.util.Log;

/** The host's log of errors. */
public final class EventLogger {
    public final Logger2.Channel errors = new Logger2.Channel(Log.ERROR);
}
