/*
 * Gathers one measurement component's context, logger, persisted state and utils, with an
 * in-memory event log.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The measurement component: its context, logger, state, helpers and event log. */
public final class MeasurementCore {
    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final PersistedState persisted = new PersistedState();
    /**
     * Field initializers run before the constructor body, so context is still null while utils is
     * being built with this core.
     */
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final Analytics analytics = new Analytics();

    public MeasurementCore(Context context) {
        this.context = context;
    }

    public static void requireActive(MeasurementLogger logger) {
        requireInitialized(logger);
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Keeps the events logged, in order, for the upload. */
    public static final class Analytics {
        public final List<Bundle> events = new ArrayList<>();

        /**
         * Copying params keeps later changes to the caller's Bundle out of the log. The "_o" and
         * "_n" keys overwrite any parameters with those names. The lock makes concurrent adds
         * safe.
         */
        public synchronized void logEvent(String origin, String name, Bundle params) {
            Bundle event = new Bundle(params);
            event.putString("_o", origin);
            event.putString("_n", name);
            events.add(event);
        }
    }
}
