package app.events;

import android.os.Bundle;

import app.core.ErrorReporter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Where the app's events enter the service: they get the default parameters, then are logged. */
public final class EventFrontend {
    public final AppMeasurementService service;
    public final ErrorReporter errorReporter;
    /** The events logged, in order. */
    public final List<PendingEvent> logged = new CopyOnWriteArrayList<>();

    public EventFrontend(AppMeasurementService service, ErrorReporter errorReporter) {
        this.service = service;
        this.errorReporter = errorReporter;
    }

    /** Adds the stored default parameters the event does not set itself. */
    public void prepareEvent(PendingEvent event) {
        Bundle missing = service.state.defaultEventParameters.get();
        for (String name : event.params.keySet()) {
            missing.remove(name);
        }
        event.params.putAll(missing);
    }

    public void processEvent(PendingEvent event, long timestamp, boolean fromApp) {
        event.timestamp = timestamp;
        event.fromApp = fromApp;
        logged.add(event);
    }
}
