package app.events;

import android.util.Log;

/** The host's log of errors. */
public final class EventLogger {
    public final MeasurementLogger.Channel errors = new MeasurementLogger.Channel(Log.ERROR);
}
