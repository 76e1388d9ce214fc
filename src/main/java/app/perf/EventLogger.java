package app.perf;

import app.inject.ProviderRef;

/**
 * Sends perf events through the transport, under a log source.
 */
public final class EventLogger {
    /** The state shared by the loggers. */
    public static final Object shared = new Object();

    public final ProviderRef transportProvider;
    public final String logSource;

    public EventLogger(ProviderRef transportProvider, String logSource) {
        this.transportProvider = transportProvider;
        this.logSource = logSource;
    }
}
