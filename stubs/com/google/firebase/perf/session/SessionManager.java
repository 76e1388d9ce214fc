// Stand-in for Firebase Performance's SessionManager (gauge set-up for the app and session), written from its callers.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    /** The app context gauge metadata is collected for; null before set-up. */
    public volatile Context gaugeContext;
    /** The session whose gauges are collected. */
    public volatile O7.a_2 gaugeSession;

    /** Sets up gauge collection for the app context and the session. */
    public static void b(SessionManager manager, Context context, O7.a_2 session) {
        manager.gaugeContext = context;
        manager.gaugeSession = session;
    }
}
