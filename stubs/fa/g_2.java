// Stand-in for a merged lambda class (here: the campaign loader's event hand-off), written from its callers.
package fa;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.inapp.AsyncCampaignLoader;
import app.inapp.Event;
import app.inapp.ListCallback;

public final class g_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public g_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19 -> {
                // The loader keeps the session's events; once its campaigns are loaded, each new
                // event hands the whole list to its listeners.
                AsyncCampaignLoader loader = (AsyncCampaignLoader) a;
                loader.pending.add((Event) b);
                if (loader.loaded) {
                    ArrayList events = new ArrayList(loader.pending);
                    loader.forEachListener((Consumer<ListCallback>) listener -> listener.onResult(events));
                }
            }
            default -> throw new IllegalStateException("kind " + kind);
        }
    }
}
