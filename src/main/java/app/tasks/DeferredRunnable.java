package app.tasks;

import java.util.concurrent.ConcurrentHashMap;

import app.pending.ResultSource;

/**
 * Merged runnable; kind 10: a named app's automatic data collection is switched on or off, and the
 * result source finishes once it is stored.
 */
public final class DeferredRunnable implements Runnable {
    /** Each app's automatic data collection setting, by app name. */
    public static final ConcurrentHashMap<String, Boolean> dataCollectionEnabled = new ConcurrentHashMap<>();

    public final String name;
    public final Boolean flag;
    public final ResultSource source;
    public final int kind;

    public DeferredRunnable(String name, Boolean flag, ResultSource source, int kind) {
        this.name = name;
        this.flag = flag;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 10) {
            throw new IllegalStateException("DeferredRunnable has no kind " + kind);
        }
        try {
            dataCollectionEnabled.put(name, flag);
            source.setResult(null);
        } catch (Exception e) {
            source.setError(e);
        }
    }
}
