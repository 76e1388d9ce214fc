// Stand-in for Firebase Performance's PerfSession (a session id), written from its callers.
package O7;

import perfmetrics.SessionRecord;

public class a_2 {
    public final String id;

    public a_2(String id) {
        this.id = id;
    }

    /** The session as a record. */
    public SessionRecord a() {
        return new SessionRecord(id);
    }
}
