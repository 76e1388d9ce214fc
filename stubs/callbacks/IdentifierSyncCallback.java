// Stand-in for the in-app SDK's end of an identity sync, written from its callers.
package callbacks;

import java.util.HashMap;

import org.json.JSONObject;

import com.useinsider.insider.b_2;
import com.useinsider.insider.c_2;

import identity.IdentifierSet;

public final class IdentifierSyncCallback {
    private final c_2 core;
    private final String profileId;
    private final HashMap savedIdentifiers;
    private final IdentifierSet identifiers;
    private final b_2.a_2 callback;

    public IdentifierSyncCallback(c_2 core, String profileId, HashMap savedIdentifiers, IdentifierSet identifiers, b_2.a_2 callback) {
        this.core = core;
        this.profileId = profileId;
        this.savedIdentifiers = savedIdentifiers;
        this.identifiers = identifiers;
        this.callback = callback;
    }

    /**
     * With a new insider id the user becomes that id; without one (the sync failed) the earlier
     * identifiers are saved back, and the user keeps the id it had.
     */
    public void onSynced(String insiderId) {
        if (insiderId != null) {
            if (!insiderId.equals(profileId)) {
                core.cancelDelayedInapps();
            }
            core.p.z(insiderId);
            core.p.e = identifiers.values;
        } else {
            core.X().edit().putString("saved_identifiers", new JSONObject(savedIdentifiers).toString()).apply();
        }
        if (callback != null) {
            callback.a(insiderId != null ? insiderId : profileId);
        }
    }
}
