// Stand-in for the in-app SDK's session payload JobService (sends the stored session payload in the background), written from its callers.
package com.useinsider.insider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import app.dispatch4.DispatchRunnable;

public class SessionPayloadJobService extends JobService {
    /** The job's id. */
    public static final int a = 1001;

    /** Schedules the job to send the stored session payload once a network is there. */
    public static void b(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(a, new ComponentName(context, SessionPayloadJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        h_2.b.execute(new DispatchRunnable(19, this, parameters));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        return true;
    }

    /** The send of the stored payload this job began, if it began one. */
    SessionPayloadJobService$a job;

    /** The job is done; a send that it began and that did not end as sent (i()) ended unsent. */
    public void a(JobParameters parameters) {
        if (job != null) {
            job.end(false);
        }
        jobFinished(parameters, false);
    }
}
