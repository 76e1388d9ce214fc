// Stand-in for Sentry's ANRWatchDog (its listener), written from its callers.
package io.sentry.android.core;

public final class ANRWatchDog {
    private ANRWatchDog() {
    }

    public interface ANRListener {
        void onAppNotResponding(ApplicationNotResponding error);
    }
}
