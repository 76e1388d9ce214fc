// Stand-in for the messaging Flutter plugin's token result map (a HashMap the plugin fills), written from its callers.
package messagingplugin;

import java.util.HashMap;

public final class TokenMap extends HashMap<String, Object> {
}
