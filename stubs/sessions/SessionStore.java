// Stand-in for the Facebook SDK's session logger (app activate and deactivate events), written from its callers.
package sessions;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionStore {
    private SessionStore() {
    }

    /** The app events logged, in order: the event's name in "_eventName" and its parameters. */
    public static final List<Bundle> events = new CopyOnWriteArrayList<>();

    /** logActivateApp. */
    public static void start(Context context, String activityName, String sourceInfo) {
        Bundle event = new Bundle();
        event.putString("_eventName", "fb_mobile_activate_app");
        event.putString("fb_mobile_launch_source", sourceInfo);
        event.putString("fb_mobile_activity", activityName);
        events.add(event);
    }

    /** logDeactivateApp: the session's length and interruptions. */
    public static void end(String activityName, SessionInfo session, String sourceInfo) {
        Bundle event = new Bundle();
        event.putString("_eventName", "fb_mobile_deactivate_app");
        event.putString("fb_mobile_launch_source", sourceInfo);
        event.putString("fb_mobile_activity", activityName);
        event.putInt("fb_mobile_app_interruptions", session.interruptionCount);
        event.putLong("_valueToSum", session.lastEventTime == null ? 0 : session.lastEventTime - session.sessionStartTime);
        events.add(event);
    }
}
