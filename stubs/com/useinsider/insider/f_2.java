// Stand-in for the in-app SDK core's identity-sync reply handler, written from its callers.
package com.useinsider.insider;

import org.json.JSONObject;

import callbacks.IdentifierSyncCallback;

public class f_2 implements c_2.IdentityReply {
    private final c_2 core;
    private final IdentifierSyncCallback callback;

    public f_2(c_2 core, IdentifierSyncCallback callback) {
        this.core = core;
        this.callback = callback;
    }

    /** Passes on the insider id the back end gave, or null when the sync failed. */
    @Override
    public void a(JSONObject reply) {
        String insiderId = reply == null ? "" : reply.optString("insider_id");
        callback.onSynced(insiderId.isEmpty() ? null : insiderId);
    }
}
