// Stand-in for the crash-reporting Flutter plugin's unsent-reports result map (a HashMap the plugin fills), written from its callers.
package crashlyticsplugin;

import java.util.HashMap;

public final class ReportMap extends HashMap<String, Object> {
}
