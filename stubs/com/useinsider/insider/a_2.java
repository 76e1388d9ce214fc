// Stand-in for the in-app SDK's public entry point (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.app.Application;
import android.util.Log;

import app.inapp.Event;
import app.inapp.InsiderLogger;
import app.inapp.LogMessage;
import app.inapp.SessionStartReason;

public class a_2 {
    /** The one instance the SDK's code calls through. */
    public static final a_2 f = new a_2();

    /** The running core; null until init. */
    public volatile c_2 a;

    /**
     * Starts the SDK for the app: the partner name says whose data this is, backEndUrl where its
     * back end is. A blank partner name starts nothing.
     */
    public synchronized void init(Application application, String partnerName, String backEndUrl) {
        if (h_2.V(partnerName)) {
            InsiderLogger.logValue(Log.ERROR, LogMessage.initInvalidPartnerName, String.valueOf(partnerName));
            return;
        }
        if (a != null && a.c == application) {
            return;
        }
        a = new c_2(application, partnerName, backEndUrl);
        InsiderLogger.logValue(Log.INFO, LogMessage.init, "{ 'partner_name': '" + partnerName + "' }");
        Log.i("Insider", "SDK started for partner " + partnerName + ", back end " + backEndUrl);
        a.E(SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, null);
    }

    /** Whether the SDK is running: started and not disabled by its back end. */
    public boolean T() {
        return a != null && !a.e;
    }

    /** The user's profile. */
    public b_2 k() {
        return a.p;
    }

    /** A new event with this name, for the caller to fill and send. */
    public Event Z(String name) {
        return new Event(name);
    }

    /** Reports an exception the SDK caught. */
    public void K(Exception e) {
        Log.e("Insider", "exception: " + e, e);
        if (a != null) {
            a.x(e);
        }
    }
}
