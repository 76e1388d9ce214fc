package app.events;

/** The measurement service's host: its error log and the queue its work runs on. */
public final class MeasurementHost {
    public final EventLogger logger;
    public final TaskQueue scheduler;
    /** The app's storage consent, as the consent string holds it; null until set. */
    public volatile String consentSettings;

    public MeasurementHost(EventLogger logger, TaskQueue scheduler) {
        this.logger = logger;
        this.scheduler = scheduler;
    }

    /** A component is used only once it was created. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
