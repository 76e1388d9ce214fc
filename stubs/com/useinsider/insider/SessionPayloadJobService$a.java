// Stand-in for the job service's completion callback for one job, written from its callers.
package com.useinsider.insider;

import android.app.job.JobParameters;

public class SessionPayloadJobService$a {
    public final SessionPayloadJobService service;
    public final JobParameters parameters;

    /** What this job's send took from the session (c_2.take()); null once the send ended. */
    private java.util.concurrent.ConcurrentHashMap taken;

    public SessionPayloadJobService$a(SessionPayloadJobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
        if (a_2.f.a != null) {
            taken = a_2.f.a.take();
        }
        service.job = this;
    }

    /** The stored session payload was sent: what it held leaves the session (so no flush sends it again) and the store, and the job is finished. */
    public void i() {
        end(true);
        service.a(parameters);
    }

    /** This job's send ended (c_2.sent); with no SDK core, a payload sent just leaves the store. */
    synchronized void end(boolean sent) {
        if (taken != null) {
            a_2.f.a.sent(taken, sent);
        } else if (sent) {
            app.inapp.PreferencesManager.getInstance().getPreferences(service.getApplicationContext(), app.inapp.SdkComponent.INSIDER.getLabel()).edit()
                    .remove(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue()).apply();
        }
        taken = null;
    }
}
