package app.inapp;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The SDK's observer of the app-wide lifecycle, registered with ProcessLifecycleOwner. The app's
 * launch starts its own session; each return from the background starts one. In the background no
 * flush runs: the stored session goes out through the payload job.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final com.useinsider.insider.c_2 core;
    private volatile boolean inBackground;

    public AppLifecycleObserver(com.useinsider.insider.c_2 core) {
        this.core = core;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (inBackground && !core.e) {
            core.E(SessionStartReason.SESSION_START_REQUEST_REASON_LAUNCH, null);
        }
        inBackground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        inBackground = true;
        FlushTimer.stopFlushTimer();
    }
}
