package app.events;

import android.os.Bundle;

/** An event on its way to be logged: its name, its parameters, and when it happened. */
public final class PendingEvent {
    public final String name;
    public final Bundle params;
    public long timestamp;
    /** Whether the app itself logged it (not the SDK). */
    public boolean fromApp;

    public PendingEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
