package app.perf;

import android.content.Context;

import com.google.firebase.perf.util.i_2;

/**
 * Limits how many perf events go out, at the given rate.
 */
public final class EventLimiter {
    public final Context context;
    public final i_2 rate;

    public EventLimiter(Context context, i_2 rate) {
        this.context = context;
        this.rate = rate;
    }
}
