/*
 * Serves several plugin callback requests selected by variant. Variant 0 replies null, and variant
 * 1 hands the callback to FlutterFirebasePluginRegistry.a. Variant 2 reports whether unsent crash
 * reports exist, and any other value fetches the messaging token. Variants 0, 2 and the default
 * catch exceptions and pass them to setException, while variant 1 leaves the reply, including any
 * errors, to the registry call.
 */
package app.bridge3;

import gmstasks.ResponseCallback;
import gmstasks.Task;
import gmstasks.Tasks;
import crash.CrashlyticsProvider;
import R6.p_2;
import crashlyticsplugin.ReportMap;
import messagingplugin.TokenMap;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

public final class PluginTask implements Runnable {
    public final int variant;
    public final ResponseCallback callback;

    public PluginTask(int variant, ResponseCallback responseCallback) {
        this.variant = variant;
        this.callback = responseCallback;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        ResponseCallback callback = this.callback;
        switch (variant) {
            case 0:
                try {
                    callback.setResult(null);
                    return;
                } catch (Exception exp) {
                    callback.setException(exp);
                    return;
                }
            case 1:
                // No try here. Whether and how the callback is answered depends entirely on
                // FlutterFirebasePluginRegistry.a.
                FlutterFirebasePluginRegistry.a(callback);
                return;
            case 2:
                try {
                    p_2 controller = CrashlyticsProvider.getInstance().core.controller;
                    Task task;
                    // The unsent-reports check may only run once per execution
                    if (!controller.unsentReportsChecked.compareAndSet(false, true)) {
                        Log.w("FirebaseCrashlytics",
                                "checkForUnsentReports should only be called once per execution.", null);
                        // A repeated call gets an already completed false instead of the shared
                        // task, so it does not wait.
                        task = Tasks.forResult(Boolean.FALSE);
                    } else {
                        task = controller.unsentReportsAvailable.task;
                    }
                    // Blocks until the unsent-reports task completes. A failed task surfaces as an
                    // exception and reaches setException.
                    Boolean unsentReports = (Boolean) Tasks.await(task);
                    ReportMap reportMap = new ReportMap();
                    reportMap.put("unsentReports", unsentReports);
                    callback.setResult(reportMap);
                    return;
                } catch (Exception exp) {
                    callback.setException(exp);
                    return;
                }
            default:
                try {
                    // Blocks on the token task of the instance returned by FirebaseMessaging.d().
                    // The token is replied in a map under the key token.
                    String token = Tasks.await(FirebaseMessaging.d().g());
                    TokenMap value = new TokenMap();
                    value.put("token", token);
                    callback.setResult(value);
                    return;
                } catch (Exception exp2) {
                    callback.setException(exp2);
                    return;
                }
        }
    }

    public PluginTask(Object obj, ResponseCallback responseCallback, int variant) {
        this.variant = variant;
        this.callback = responseCallback;
    }
}
