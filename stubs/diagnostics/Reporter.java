// Stand-in for a diagnostics log (the reports it was given), written from its callers.
package diagnostics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Reporter {
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    private Reporter() {
    }

    public static void report(String text) {
        reports.add(text);
    }
}
