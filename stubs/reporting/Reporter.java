// Stand-in for the Facebook SDK's error reporter (reports kept until they can be sent), written from its callers.
package reporting;

import java.util.ArrayList;
import java.util.List;

public final class Reporter {
    public static final List<Reason> reports = new ArrayList<>();

    private Reporter() {
    }

    public static synchronized void report(Reason reason) {
        reports.add(reason);
    }
}
