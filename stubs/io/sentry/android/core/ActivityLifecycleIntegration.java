// Stand-in for Sentry's ActivityLifecycleIntegration (its transaction callbacks), written from their callers.
package io.sentry.android.core;

import android.app.Activity;
import android.util.Log;

import io.sentry.IScope;
import io.sentry.ITransaction;

import java.lang.ref.WeakReference;

public class ActivityLifecycleIntegration {
    public final ActivityFramesTracker activityFramesTracker = new ActivityFramesTracker();

    /** The activity's transaction finished: its frames are no longer tracked. */
    public static void A(ActivityLifecycleIntegration integration, WeakReference activityRef, String activityName, ITransaction transaction) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            integration.activityFramesTracker.activities.remove(activity);
        } else {
            Log.w("Sentry", "Unable to track activity frames as the Activity " + activityName + " has been destroyed.");
        }
    }

    /** The scope drops its transaction if it is the one that finished. */
    public static void n(ActivityLifecycleIntegration integration, IScope scope, ITransaction finished, ITransaction current) {
        if (current == finished) {
            scope.clearTransaction();
        }
    }

    /** The time-to-display spans ran past their deadline: those not finished yet are finished now. */
    public static void p(ActivityLifecycleIntegration integration, io.sentry.ISpan fullDisplaySpan, io.sentry.ISpan initialDisplaySpan) {
        if (fullDisplaySpan != null && !fullDisplaySpan.isFinished()) {
            fullDisplaySpan.finish();
        }
        if (initialDisplaySpan != null && !initialDisplaySpan.isFinished()) {
            initialDisplaySpan.finish();
        }
    }
}
