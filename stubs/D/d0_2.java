// Stand-in for a merged lambda class (here: the campaign loader's session end; kind 17: the local store's index manager starting), written from its callers.
package D;

import app.inapp.AsyncCampaignLoader;

public final class d0_2 implements Runnable {
    public final int kind;
    public final Object a;

    public d0_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26 -> {
                // The session ended: its events are dropped and the next session waits for its
                // own campaigns.
                AsyncCampaignLoader loader = (AsyncCampaignLoader) a;
                loader.loaded = false;
                loader.pending.clear();
            }
            case 24 -> {
                // An app-card delete failed: its request is logged.
                app.inapp.RemoteLogger.logFailure("app_cards", "An error occurred for the Delete cards request.", "InsiderAppCards-delete", (org.json.JSONObject) a);
            }
            case 17 -> {
                // The local store's index manager starts (a user change restarts it).
                ((com.google.firebase.firestore.local.n_2) a).b.i();
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
