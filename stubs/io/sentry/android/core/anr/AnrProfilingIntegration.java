// Stand-in for Sentry's ANR profiling integration (the profile manager it uses), written from its callers.
package io.sentry.android.core.anr;

public class AnrProfilingIntegration {
    public volatile AnrProfileManager profileManager;

    public static void i(AnrProfilingIntegration integration, AnrProfileManager manager) {
        integration.profileManager = manager;
    }

    /** Stops profiling: lets go of the profile manager. */
    public static void g(AnrProfilingIntegration integration) {
        integration.profileManager = null;
    }
}
