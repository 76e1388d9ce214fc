package app.context;

import android.content.Context;

/**
 * Supplies the app context to the injection code.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
