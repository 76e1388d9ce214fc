// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (the connector component's factory), written from its callers.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private static Object connector;

    private AnalyticsConnectorRegistrar() {
    }

    /** The factory: one analytics connector per process, made on first request. */
    public static synchronized Object zza(L6.v_2 container) {
        if (connector == null) {
            connector = new Object();
        }
        return connector;
    }
}
