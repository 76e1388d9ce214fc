/*
 * Bundles several unrelated deferred actions into one Runnable, with the integer kind chosen at
 * construction selecting the branch and payload carrying the object that branch acts on. Every
 * branch casts payload without checking, so a caller must pair each kind with its matching type or
 * run() throws ClassCastException. Branches 0, 2 and 3 catch and report their own exceptions,
 * while the other branches let exceptions escape run().
 */
package app.inapp;

import android.app.Activity;
import android.content.Intent;
import android.webkit.URLUtil;

import com.useinsider.insider.InsiderInappActivity;

import java.util.HashMap;

import qa.l_2$a;

public final class DeferredActionRunnable implements Runnable {

    // kind selects which payload type is handled in run()
    public final int    kind;
    /**
     * Cast in run() to a type fixed by kind: a URL String for 0, the SDK core object for 1, an
     * InappController for 2, an InAppWebView for 3, and so on.
     */
    public final Object payload;

    public DeferredActionRunnable(int k, Object p) {
        kind    = k;
        payload = p;
    }

    @Override
    public void run() {
        switch (kind) {
            // opens a URL in the in-app activity
            case 0 -> {
                String url = (String) payload;
                try {
                    Activity activity = ActivityLocator.getCurrentActivity();
                    // The checks run in order, missing activity first and URL validity second;
                    // either failure is only reported, and no activity is started.
                    if (activity == null) {
                        com.useinsider.insider.a_2.f.K(new Exception("No activity available for openInternalUrl"));
                    } else if (!URLUtil.isValidUrl(url)) {
                        com.useinsider.insider.a_2.f.K(new Exception("Invalid URL: " + url));
                    } else {
                        Intent ai = new Intent(activity, InsiderInappActivity.class);
                        ai.putExtra("url", url);
                        // keepActivity is sent as true together with the URL; how it is used is up
                        // to InsiderInappActivity.
                        ai.putExtra("keepActivity", true);
                        activity.startActivity(ai);
                    }
                } catch (Exception e) { com.useinsider.insider.a_2.f.K(e); }
            }
            case 1 -> {
                com.useinsider.insider.c_2 core = (com.useinsider.insider.c_2) payload;
                // Reads debug_mode from the core's preferences, defaulting to false when it is
                // absent, and stores it in the shared SdkState before O is called with the stored
                // app version.
                SdkState.debugMode = core.X().getBoolean("debug_mode", false);
                core.O(SdkState.appVersion);
            }
            case 2 -> {
                InappController controller = (InappController) payload;
                try {
                    controller.closeInapp();
                    // The listener is told only after closeInapp() returns without throwing.
                    Callback listener = controller.dismissListener;
                    if (listener != null) {
                        listener.onFinished();
                    }
                } catch (Exception e) { com.useinsider.insider.a_2.f.K(e); }
            }
            case 3 -> {
                InAppWebView webView = (InAppWebView) payload;
                try {
                    webView.container.checkKeyboard();
                } catch (Exception e) { com.useinsider.insider.a_2.f.K(e); }
            }
            // Cases 4, 6, 8 and 9 and the default branch only delegate to the payload; default
            // also catches every kind above 9, so an unknown kind casts its payload to y7.c_2.
            case 4 -> ((p.M_2) payload).a();
            // releases strong references of collected instances and reschedules itself
            case 5 -> {
                qa.c_2 manager = (qa.c_2) payload;
                // When j is set, nothing is drained and h is not posted again, which ends the
                // repeating cycle.
                if (!manager.j) {
                    while (true) {
                        // Drains e one reference per pass until poll returns null.
                        qa.c_2.a_2 reference = (qa.c_2.a_2) manager.e.poll();
                        if (reference == null) {
                            break;
                        }
                        HashMap<qa.c_2.a_2<Object>, Long> identifiers = manager.f;
                        Ta.A_2.a(identifiers);
                        // remove both fetches and drops the identifier mapped to this reference; a
                        // reference with no entry yields null and is skipped.
                        Long identifier = identifiers.remove(reference);
                        if (identifier != null) {
                            manager.c.remove(identifier);
                            // The identifier is cleared from c and d before the channel message is
                            // sent.
                            manager.d.remove(identifier);
                            l_2$a listener = manager.a;
                            long longValue = identifier;
                            qa.d_2 api = listener.val$a;
                            qa.k callback = new qa.k(longValue);
                            W9.c_2 messenger = api.a;
                            W9.i_2 codec = (W9.i_2) qa.d_2.c.getValue();
                            // Sends the identifier over the named message channel, with callback k
                            // built from the same identifier; one message goes out for each
                            // drained reference that had an identifier.
                            new W9.b_2<>(messenger,
                                    "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                    codec, null).a(v4.b_2.v(identifier), new i8.a_2(12, callback));
                        }
                    }
                    // Posts h on g after delay k; this is how the drain repeats while j stays
                    // false.
                    manager.g.postDelayed(manager.h, manager.k);
                }
            }
            case 6 -> {
                va.S0_2 outer = ((va.S0_2.c_2) payload).this$0;
                outer.b.a(outer.new a_2());
            }
            // camera error timeout: reopen only while still opening
            case 7 -> {
                w.w_2.e_2.a_2 task = (w.w_2.e_2.a_2) payload;
                // Only the OPENING state leads to a reopen; any other state at timeout just logs
                // that state and leaves the camera as it is.
                if (task.this$1.this$0.e != w.w_2.f_2.OPENING) {
                    task.this$1.this$0.u("Camera skip reopen at state: " + task.this$1.this$0.e, null);
                } else {
                    task.this$1.this$0.u("Camera onError timeout, reopen it.", null);
                    // The state is set to REOPENING before i.b() is called, so the state already
                    // reads REOPENING while that call runs.
                    task.this$1.this$0.E(w.w_2.f_2.REOPENING);
                    task.this$1.this$0.i.b();
                }
            }
            case 8 -> ((D.S_2.h_2) payload).clear();
            case 9 -> ((x.r_2.a_2) payload).b.onCameraAccessPrioritiesChanged();
            default -> ((y7.c_2) payload).c();
        }
    }
}
