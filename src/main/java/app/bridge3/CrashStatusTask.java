/*
 * Answers a callback request in one of two ways, depending on which constructor built the task.
 * The one-argument constructor sets variant 0, which replies with an empty HashMap. The
 * two-argument constructor sets variant 1, which replies with a map whose
 * didCrashOnPreviousExecution entry holds the crash flag. In both paths any exception is passed to
 * setException.
 */
package app.bridge3;

import crash.CrashlyticsProvider;
import crashlyticsplugin.MapFactory;
import gmstasks.ResponseCallback;

import java.util.HashMap;

public final class CrashStatusTask implements Runnable {
    public final int variant;
    public final ResponseCallback callback;

    public CrashStatusTask(ResponseCallback responseCallback) {
        this.variant = 0;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        ResponseCallback responseCallback = this.callback;
        switch (variant) {
            case 0:
                try {
                    // A fresh, empty map is the whole reply for variant 0. No crash state is read
                    // here.
                    responseCallback.setResult(new HashMap<>());
                    return;
                } catch (Exception e) {
                    responseCallback.setException(e);
                    return;
                }
            default:
                try {
                    // The flag is read when run executes, from the provider's shared core. If
                    // getInstance or core yields null, the NullPointerException is caught below
                    // and sent to the callback.
                    boolean crashed = CrashlyticsProvider.getInstance().core.crashedOnPreviousRun;
                    MapFactory statusMap = new MapFactory();
                    statusMap.put("didCrashOnPreviousExecution", Boolean.valueOf(crashed));
                    responseCallback.setResult(statusMap);
                    return;
                } catch (Exception e) {
                    responseCallback.setException(e);
                    return;
                }
        }
    }

    public CrashStatusTask(app.crashlytics.MapFactory plugin, ResponseCallback responseCallback) {
        this.variant = 1;
        this.callback = responseCallback;
    }
}
