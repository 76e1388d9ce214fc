// Stand-in for the attribution SDK's Flutter plugin (the app context it was attached with), written from its callers.
package G3;

import android.content.Context;

public class p_2 {
    /** The app context; null before the plugin is attached. */
    public Context l;
}
