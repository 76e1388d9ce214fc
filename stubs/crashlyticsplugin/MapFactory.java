// Stand-in for the crash-reporting Flutter plugin's did-crash result map (a HashMap the plugin fills), written from its callers.
package crashlyticsplugin;

import java.util.HashMap;

public final class MapFactory extends HashMap<String, Object> {
}
