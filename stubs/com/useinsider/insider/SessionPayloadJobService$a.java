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

    /** The stored session payload was sent: the job is finished. */
    public void i() {
        service.a(parameters);
    }
}
