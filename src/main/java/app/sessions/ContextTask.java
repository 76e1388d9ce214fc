package app.sessions;

import android.content.Context;

/**
 * Merged producer; kind 0 gives the session data store's file from the app's context.
 */
public final class ContextTask {
    public final int kind;
    public final Context context;

    public ContextTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
