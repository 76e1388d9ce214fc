// Stand-in for the Facebook SDK's SessionInfo (a session's start, last event and interruptions, saved to the SDK's preferences), written from its callers.
package sessions;

import android.content.Context;

public final class SessionInfo {
    public final long sessionStartTime;
    public Long lastEventTime;
    public int interruptionCount;

    public SessionInfo(long sessionStartTime, Long lastEventTime) {
        this.sessionStartTime = sessionStartTime;
        this.lastEventTime = lastEventTime;
    }

    /** Writes the session to the SDK's preferences. */
    public void save() {
        Context context = com.facebook.g_2.a();
        context.getSharedPreferences("com.facebook.appevents.SessionInfo", Context.MODE_PRIVATE).edit()
                .putLong("sessionStartTime", sessionStartTime)
                .putLong("lastEventTime", lastEventTime == null ? 0 : lastEventTime)
                .putInt("interruptionCount", interruptionCount)
                .apply();
    }
}
