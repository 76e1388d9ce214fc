/*
 * Routes test data from the TestDataListener callback to one of two in-app managers, chosen by the
 * kind given at construction. Kind 0 merges an enhanced push in-app JSON payload into an
 * InappManager; any other kind queues work for an InAppMessageManager on that manager's executor.
 */
package app.inapp;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch4.DispatchRunnable;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;

public final class InAppCallback implements TestDataListener {
    /**
     * Picks the branch in onTestData: 0 treats target as an InappManager and every other value
     * treats it as an InAppMessageManager, so a mismatched pair fails with ClassCastException at
     * the cast.
     */
    public final int kind;

    public final Object target;

    public InAppCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTestData(Map map) {
        switch (this.kind) {
            case 0:
                InappManager inappManager = (InappManager) this.target;
                // The map is cast to HashMap, so another Map implementation fails here; a missing
                // or empty payload returns at once with nothing merged.
                String str = (String) ((HashMap) map).get("enhanced_push_inapp");
                if (str == null || str.isEmpty()) {
                    return;
                }
                Hashtable hashtable = h_2.a_5;
                JSONObject json = null;
                try {
                    json = new JSONObject(str);
                } catch (Exception e) {
                    a_2.f.K(e);
                }
                if (json != null) {
                    // The single parsed object is wrapped in a one-element JSONArray before
                    // merging.
                    inappManager.mergeInapps(new JSONArray().put(json));
                    break;
                }
                break;
            default:
                InAppMessageManager inAppMessageManager = (InAppMessageManager) this.target;
                Executor executor = inAppMessageManager.executor;
                HashMap map2 = (HashMap) map;
                String str2 = (String) map2.get("inapp_test");
                if (str2 != null && !str2.isEmpty()) {
                    executor.execute(new TaskRunnable2(2, inAppMessageManager, str2));
                }
                // Submitted on every call in this branch, after the optional test task; a missing
                // enhanced_push_inapp value is passed on as null.
                executor.execute(new DispatchRunnable(21, inAppMessageManager, (String) map2.get("enhanced_push_inapp")));
                break;
        }
    }
}
