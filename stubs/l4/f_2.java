// Stand-in for the Facebook SDK's ViewOnClickListener for suggested events (its screen and logged events), written from its callers.
package l4;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class f_2 {
    /** Views already handled. */
    public static final HashSet<Integer> e = new HashSet<>();
    /** The screen (activity) name. */
    public final String d;

    public f_2(String activityName) {
        this.d = activityName;
    }

    public static final class a_2 {
        /** Events logged from predictions: name, button text. */
        public static final List<String[]> logged = new CopyOnWriteArrayList<>();

        private a_2() {
        }

        /** Logs the predicted event for the button. */
        public static void c(String eventName, String buttonText, float[] features) {
            logged.add(new String[] {eventName, buttonText});
        }
    }
}
