// Stand-in for a merged lambda class (here: the campaign loader's "campaigns loaded"), written from its callers.
package j1;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.inapp.AsyncCampaignLoader;
import app.inapp.ListCallback;

public final class f_2 implements Runnable {
    public final int kind;
    public final Object a;

    public f_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3 -> {
                // Campaigns arrived: the events kept so far go to the listeners at once.
                AsyncCampaignLoader loader = (AsyncCampaignLoader) a;
                loader.loaded = true;
                if (!loader.pending.isEmpty()) {
                    ArrayList events = new ArrayList(loader.pending);
                    loader.forEachListener((Consumer<ListCallback>) listener -> listener.onResult(events));
                }
            }
            case 2 -> {
                // The app-cards fetch came back without cards: the callback hears no result and no error.
                ((app.cards.MessagesCallback) a).onResult(null, null);
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
