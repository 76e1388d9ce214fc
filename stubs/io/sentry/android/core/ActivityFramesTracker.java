// Stand-in for Sentry's ActivityFramesTracker (activities whose frames are tracked), written from its callers.
package io.sentry.android.core;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ActivityFramesTracker {
    public final Set<Activity> activities = new CopyOnWriteArraySet<>();

    /** Starts tracking the activity's frames. */
    public static void b(ActivityFramesTracker tracker, Activity activity) {
        tracker.activities.add(activity);
    }
}
