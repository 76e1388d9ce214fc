// Stand-in for the job service's completion callback for one job, written from its callers.
package com.useinsider.insider;

import android.app.job.JobParameters;

public class SessionPayloadJobService$a {
    public final SessionPayloadJobService service;
    public final JobParameters parameters;

    public SessionPayloadJobService$a(SessionPayloadJobService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    /** The stored session payload was sent: it goes, what it held leaves the session (so no flush sends it again), and the job is finished. */
    public void i() {
        if (a_2.f.a != null) {
            a_2.f.a.g.dropSnapshot(a_2.f.a.g.sessionSnapshot);
        }
        app.inapp.PreferencesManager.getInstance().getPreferences(service.getApplicationContext(), app.inapp.SdkComponent.INSIDER.getLabel()).edit()
                .remove(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue()).apply();
        service.a(parameters);
    }
}
