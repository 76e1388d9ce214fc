package app.tasks;

import app.crashcore.CrashCore;

/** Sets one key on the crash core: kind 6 a custom key, any other kind an internal key. */
public final class ValueDispatchTask implements Runnable {
    public final CrashCore core;
    public final String key;
    public final String value;
    public final int kind;

    public ValueDispatchTask(CrashCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 6 ? core.customKeys : core.internalKeys).put(key, value);
    }
}
