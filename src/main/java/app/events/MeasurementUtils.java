package app.events;

/** Measurement helpers bound to their core. */
public final class MeasurementUtils {
    public final MeasurementCore core;

    public MeasurementUtils(MeasurementCore core) {
        this.core = core;
    }
}
