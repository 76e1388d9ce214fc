// Stand-in for Firestore's BundleElement (one JSON element of a bundle), written from its callers.
package l7;

import org.json.JSONObject;

public class c_2 {
    public final JSONObject json;

    public c_2(JSONObject json) {
        this.json = json;
    }
}
