// Stand-in for the Crashlytics Flutter plugin's constants map, written from its callers.
package da;

import java.util.HashMap;

public class i_2$a extends HashMap<String, Object> {
}
