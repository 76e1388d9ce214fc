package app.runners;

import app.crashcore.CrashCore;

/** Sets one key on the crash core: kind 4 an internal key, any other kind a custom key. */
public final class SetKeyTask implements Runnable {
    public final CrashCore core;
    public final String key;
    public final String value;
    public final int kind;

    public SetKeyTask(CrashCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        (kind == 4 ? core.internalKeys : core.customKeys).put(key, value);
    }
}
