// Stand-in for the referral SDK's store (its metadata JSON), written from its callers.
package referral;

import org.json.JSONObject;

public final class Store {
    public final JSONObject metadata = new JSONObject();
}
