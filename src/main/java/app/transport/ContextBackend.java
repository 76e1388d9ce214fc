package app.transport;

import android.content.Context;

import app.runtime.Checks;
import app.sched.IntOption;

/**
 * The transport's backend for an app context, with its checks and option.
 */
public final class ContextBackend {
    public final Context context;
    public final Checks checks;
    public final IntOption option;

    public ContextBackend(Context context, Checks checks, IntOption option) {
        this.context = context;
        this.checks = checks;
        this.option = option;
    }
}
