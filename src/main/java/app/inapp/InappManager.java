/*
 * Keeps per-activity in-app state and a stored frequency map for inapps. Responses reach
 * responseHandler, which passes the enhanced_inapps array to mergeInapps to record new inapp ids
 * in seenInapps. startInapp checks the activity with canShowOnActivity, parks the controller in
 * pendingByActivity, and then shows or cancels it. The other instance methods later move a
 * controller from pendingByActivity to shownByActivity or act on the shown one. The static methods
 * keep a JSON map from inapp id to expiry milliseconds in SharedPreferences.
 */
package app.inapp;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tasks2.CompositeCallback;

public final class InappManager {
    /**
     * Templates grouped by event name; startInapp looks up event.name here, and flushInapps
     * flattens all values.
     */
    public final HashMap templatesByEvent = new HashMap<>();
    /**
     * Controller waiting on each activity, keyed by its simple class name, so classes sharing a
     * simple name in different packages share one slot.
     */
    public final HashMap pendingByActivity = new HashMap<>();
    /**
     * Controllers moved out of pendingByActivity under the same keys; entries leave only through
     * clearState.
     */
    public final HashMap shownByActivity = new HashMap<>();
    /**
     * One JSONObject per inapp id seen, holding inapp_id, variant_id and a value from h_2.G()
     * under timestamp.
     */
    public final ArrayList seenInapps = new ArrayList<>();
    public final EventListener responseHandler;
    public final InAppCallback callback;

    public InappManager() {
        // A null payload is ignored and a missing array is treated as empty, so mergeInapps never
        // gets null from here.
        this.responseHandler = new EventListener() {
            @Override
            public final void onEvent(JSONObject event) {
                JSONArray inapps;
                if (event == null) return;
                JSONArray fetched = event.optJSONArray("enhanced_inapps");
                if (fetched == null) fetched = new JSONArray();
                inapps = fetched;
                mergeInapps(inapps);
            }

            @Override
            public final void onMessage(JSONObject msg) {
                JSONArray inapps;
                if (msg == null) return;
                JSONArray fetched = msg.optJSONArray("enhanced_inapps");
                if (fetched == null) fetched = new JSONArray();
                inapps = fetched;
                mergeInapps(inapps);
            }
        };
        this.callback = new InAppCallback(0, this);
    }

    /**
     * Drops every stored entry whose expiry time has passed. Entries are stored in milliseconds
     * since the epoch, keyed by inapp id. A missing preference reads as "{}", and an empty map
     * returns without writing. A -1 entry blocks for good and is kept.
     */
    public static void removeExpiredFrequencies(SharedPreferences prefs) {
        try {
            String json = prefs.getString("insider_inapp_frequency", "{}");
            JSONObject freqObj = new JSONObject(json);
            // Two copies are parsed so keys can be dropped from remaining while freqObj's keys are
            // iterated.
            JSONObject remaining = new JSONObject(json);
            if (freqObj.length() == 0 || json.equals("{}")) return;

            Iterator<String> keys = freqObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getLong throws on a non-numeric value; the catch then skips the write, so
                // nothing is removed on that call.
                long expirationDate = freqObj.getLong(key);
                // Example: an entry of 1000 with the clock at 1000 is removed, because the test is
                // >=.
                if (expirationDate != -1 && System.currentTimeMillis() >= expirationDate) {
                    remaining.remove(key);
                }
            }
            prefs.edit().putString("insider_inapp_frequency", remaining.toString()).apply();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Stores when this inapp may show again: now plus config.priority seconds, in milliseconds, or
     * -1 when priority is -1. Example: priority 3600 at clock T stores T + 3,600,000, overwriting
     * any earlier entry for the id.
     */
    public static void saveFrequency(InappController inapp, SharedPreferences prefs) {
        if (inapp == null) return;
        try {
            InappController.InappConfig config = inapp.config;
            int inappId = config.inappId;
            int duration = config.priority;
            boolean isIndefinite = config.priority == -1;
            // The L suffix makes the multiplication long, so a large priority cannot overflow int.
            long expirationDate = System.currentTimeMillis() + (duration * 1000L);
            if (isIndefinite) expirationDate = -1;

            JSONObject freqObj = new JSONObject();
            String json = prefs.getString("insider_inapp_frequency", "{}");
            // An empty string is never parsed; it starts a fresh object instead.
            if (json.length() > 0 && !json.equals("{}")) freqObj = new JSONObject(json);

            freqObj.put(String.valueOf(inappId), expirationDate);
            String updated = String.valueOf(freqObj);
            prefs.edit().putString("insider_inapp_frequency", updated).apply();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Returns true while the stored expiry is -1 or still in the future. A missing store, a
     * missing id or an expired entry is not blocked and also saves a new expiry, so a passing
     * check starts the next waiting period. A parse error returns false and writes nothing.
     */
    public static boolean isBlockedByFrequency(InappController inapp, SharedPreferences prefs) {
        if (inapp == null) return false;
        try {
            String id = String.valueOf(inapp.config.inappId);
            String json = prefs.getString("insider_inapp_frequency", "{}");
            if (json.isEmpty() || json.equals("{}")) {
                saveFrequency(inapp, prefs);
                return false;
            }
            JSONObject freqObj = new JSONObject(json);
            if (!freqObj.has(id)) {
                saveFrequency(inapp, prefs);
                return false;
            }
            if (freqObj.has(id)) {
                // -1 marks an inapp that stays blocked for good
                if (freqObj.getLong(id) == -1) return true;
                // Example: stored 5000 with the clock at 4999 is blocked; at 5000 a new expiry is
                // saved and false is returned.
                boolean expired = System.currentTimeMillis() >= freqObj.getLong(id);
                if (expired) saveFrequency(inapp, prefs);
                return !expired;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return false;
    }

    /**
     * Clears only the in-memory collections; the frequency preference is untouched.
     */
    public final void clearState() {
        this.templatesByEvent.clear();
        this.pendingByActivity.clear();
        this.shownByActivity.clear();
        this.seenInapps.clear();
    }

    /**
     * The checks run in order, and each failure sends one RemoteLogger failure with the event and
     * activity details and then returns. The order is: unsuitable activity, no templates at all,
     * no templates for this event. A null controller that passes these checks reaches the last
     * branch.
     */
    public final void startInapp(InappController inapp, Event event, Activity activity) {
        try {
            // Runs first because it may itself re-show or drop this activity's pending controller.
            if (!canShowOnActivity(activity)) {
                RemoteLogger.logFailure(
                        "inapp",
                        InAppFailureReason.CURRENT_ACTIVITY_NOT_SUITABLE.getMessage(),
                        "InappFactory-startInapp",
                        new JSONObject()
                                .put("event_name", event.name)
                                .put("event_parameters", com.useinsider.insider.h_2.a0(event.parameters))
                                .put("activity_name", activity.getClass().getSimpleName())
                );
                return;
            }

            // Both flags are false whenever a controller is passed, so these checks apply only to
            // a null controller.
            boolean noInapp = inapp == null && templatesByEvent.isEmpty();
            boolean noMatchingInapp = inapp == null && templatesByEvent.get(event.name) == null;

            if (noInapp) {
                RemoteLogger.logFailure(
                        "inapp",
                        InAppFailureReason.APP_TEMPLATE_LIST_IS_EMPTY.getMessage(),
                        "InappFactory-startInapp",
                        new JSONObject()
                                .put("event_name", event.name)
                                .put("event_parameters", com.useinsider.insider.h_2.a0(event.parameters))
                                .put("activity_name", activity.getClass().getSimpleName())
                );
                return;
            }

            if (noMatchingInapp) {
                RemoteLogger.logFailure(
                        "inapp",
                        InAppFailureReason.NO_APP_TEMPLATE_FOUND_MATCHING_EVENT.getMessage(),
                        "InappFactory-startInapp",
                        new JSONObject()
                                .put("event_name", event.name)
                                .put("event_parameters", com.useinsider.insider.h_2.a0(event.parameters))
                                .put("activity_name", activity.getClass().getSimpleName())
                );
                return;
            }

            if (inapp != null) {
                Activity activeActivity = inapp.activity;
                if (activeActivity != null) {
                    closePreviousInapp(activeActivity.getClass().getSimpleName());
                }
                // Stored before the blocking check so cancelInapp finds it under this key.
                pendingByActivity.put(activity.getClass().getSimpleName(), inapp);

                // Example: notifications disabled and ignoreBlocking false gives true;
                // cancelInapp's own test then passes because !ignoreBlocking is true, so the
                // controller is reinitialized and moved to shownByActivity.
                boolean isBlocked = !SdkState.notificationsEnabled && !inapp.ignoreBlocking;
                if (isBlocked) {
                    cancelInapp(activity.getClass().getSimpleName());
                    return;
                }
                inapp.show(activity, true);
            } else {
                RemoteLogger.logFailure(
                        "inapp",
                        InAppFailureReason.NO_AVAILABLE_APP_TEMPLATE_FOUND.getMessage(),
                        "InappFactory-startInapp",
                        new JSONObject()
                                .put("event_name", event.name)
                                .put("event_parameters", com.useinsider.insider.h_2.a0(event.parameters))
                                .put("activity_name", activity.getClass().getSimpleName())
                );
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * A pending controller is moved to shownByActivity, has its flags cleared and its objects
     * destroyed, and is removed from pending even if that teardown throws. A shown controller that
     * is still on screen only gets reinitialize(null).
     */
    public final void closePreviousInapp(String activityClass) {
        try {
            if (hasPendingInapp(activityClass)) {
                InappController pending = (InappController) pendingByActivity.get(activityClass);
                shownByActivity.put(activityClass, pending);
                try {
                    pending.isShown = false;
                    // InAppState.isShowing is static, so clearing it affects every activity.
                    InAppState.isShowing = false;
                    pending.destroyObjects();
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
                pendingByActivity.remove(activityClass);
                return;
            }
            if (hasShownInapp(activityClass)) {
                InappController shown = (InappController) shownByActivity.get(activityClass);
                if (shown != null && shown.isShown) {
                    shown.reinitialize(null);
                    return;
                }
                return;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * A pending controller is moved to shownByActivity and reinitialized with completion. In the
     * shown case, and when neither map holds the key, completion is not passed on.
     */
    public final void showInapp(String activityClass, Callback completion) {
        try {
            if (hasPendingInapp(activityClass)) {
                InappController pending = (InappController) pendingByActivity.get(activityClass);
                shownByActivity.put(activityClass, pending);
                pending.reinitialize(completion);
                pendingByActivity.remove(activityClass);
                return;
            }
            if (hasShownInapp(activityClass)) {
                InappController shown = (InappController) shownByActivity.get(activityClass);
                if (shown != null && shown.isShown) {
                    shown.reinitialize(null);
                    return;
                }
                return;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    public final void mergeInapps(JSONArray incoming) {
        try {
            // Built once before the loop, so two items with the same new id in one array are both
            // added. An item without inapp_id or variant_id throws, which ends the merge and keeps
            // the items already added.
            HashSet seenIds = new HashSet();
            for (int i = 0; i < seenInapps.size(); i++) {
                JSONObject seen = (JSONObject) seenInapps.get(i);
                if (seen.has(InappKey.INAPP_ID.getValue())) {
                    seenIds.add(seen.getInt(InappKey.INAPP_ID.getValue()));
                }
            }
            for (int i = 0; i < incoming.length(); i++) {
                JSONObject item = incoming.getJSONObject(i);
                int itemId = item.getInt(InappKey.INAPP_ID.getValue());
                boolean alreadySeen = seenIds.contains(itemId);
                if (!alreadySeen) {
                    JSONObject entry = new JSONObject()
                            .put(InappKey.INAPP_ID.getValue(), itemId)
                            .put(InappKey.VARIANT_ID.getValue(), item.getInt(InappKey.VARIANT_ID.getValue()))
                            .put(InappKey.TIMESTAMP.getValue(), com.useinsider.insider.h_2.G());
                    seenInapps.add(entry);
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Acts only when notifications are enabled or the controller doesn't ignore blocking. A
     * pending controller that fails this test stays pending. A shown controller is reinitialized
     * only while isShown is true.
     */
    public final void cancelInapp(String activityClass) {
        try {
            if (hasPendingInapp(activityClass)) {
                InappController pending = (InappController) pendingByActivity.get(activityClass);
                if (pending != null && (SdkState.notificationsEnabled || !pending.ignoreBlocking)) {
                    try {
                        pending.dismissType = 9;
                        pending.reinitialize(null);
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                    shownByActivity.put(activityClass, pending);
                    pendingByActivity.remove(activityClass);
                }
                return;
            }
            if (hasShownInapp(activityClass)) {
                InappController shown = (InappController) shownByActivity.get(activityClass);
                if (shown != null && shown.isShown && (SdkState.notificationsEnabled || !shown.ignoreBlocking)) {
                    try {
                        shown.dismissType = 9;
                        shown.reinitialize(null);
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                    return;
                }
                return;
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Same teardown as closePreviousInapp's pending branch, but the controller goes to neither map
     * afterwards; shown controllers are ignored.
     */
    public final void dismissInapp(String activityClass) {
        try {
            if (hasPendingInapp(activityClass)) {
                InappController pending = (InappController) pendingByActivity.get(activityClass);
                try {
                    pending.isShown = false;
                    InAppState.isShowing = false;
                    pending.destroyObjects();
                } catch (Exception e) {
                    com.useinsider.insider.a_2.f.K(e);
                }
                pendingByActivity.remove(activityClass);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Closes and moves a pending controller, or closes a visible shown one, then calls
     * completion.onFinished() either way; a null completion throws into the catch after the close.
     */
    public final void resumeInapp(String activityClass, CompositeCallback completion) {
        try {
            if (hasPendingInapp(activityClass)) {
                InappController pending = (InappController) pendingByActivity.get(activityClass);
                if (pending != null) {
                    pending.closeInapp();
                    shownByActivity.put(activityClass, pending);
                    pendingByActivity.remove(activityClass);
                }
            } else if (hasShownInapp(activityClass)) {
                InappController shown = (InappController) shownByActivity.get(activityClass);
                if (shown != null && shown.isShown) {
                    shown.closeInapp();
                }
            }
            completion.onFinished();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * A pending controller already shown in portrait is shown again here, after its objects are
     * destroyed if it was on another instance, and false is returned. One shown in another
     * orientation also gives false. One not shown is dropped, and orientation decides the result.
     */
    public final boolean canShowOnActivity(Activity activity) {
        // 1 is Configuration.ORIENTATION_PORTRAIT, so an exception before the read leaves the
        // result true.
        int orientation = 1;
        try {
            orientation = activity.getResources().getConfiguration().orientation;
            InappController pendingInapp = (InappController) pendingByActivity.get(activity.getClass().getSimpleName());
            if (pendingInapp != null) {
                boolean isPortrait = orientation == 1;

                if (isPortrait && pendingInapp.isShown) {
                    // Activity uses identity equals, so a recreated instance of the same class
                    // counts as different.
                    boolean isDifferentActivity = pendingInapp.activity != null && !activity.equals(pendingInapp.activity);
                    if (isDifferentActivity) {
                        try {
                            pendingInapp.destroyObjects();
                        } catch (Exception e) {
                            com.useinsider.insider.a_2.f.K(e);
                        }
                    }
                    pendingInapp.show(activity, false);
                    return false;
                }

                if (pendingInapp.isShown) {
                    return false;
                }

                pendingByActivity.remove(activity.getClass().getSimpleName());
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        // landscape activities get no inapp
        return orientation != 2;
    }

    /**
     * Fetches the message manager's pending list through its executor, using an empty list on any
     * failure. That list and every flattened template go to LifecycleConsumer(2) one by one. The
     * maps are cleared only afterwards, so the templates are still there while the consumer runs.
     */
    public final void flushInapps() {
        try {
            InAppMessageManager messageManager = (InAppMessageManager) com.useinsider.insider.g_2.f().b(InAppMessageManager.class);
            List pendingMessages;
            try {
                // get() blocks the calling thread until the callable has run.
                pendingMessages = (List) messageManager.executor.submit(new ResultCallable(0, messageManager)).get();
            } catch (Exception e) {
                pendingMessages = new ArrayList<>();
            }
            ArrayList all = new ArrayList<>(pendingMessages);
            all.addAll((Collection) templatesByEvent.values().stream().flatMap(new StreamMapper(0)).collect(Collectors.toList()));
            all.forEach(new LifecycleConsumer(2));
            clearState();
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * True only for a key present with a non-null value; shownByActivity uses the same rule below.
     */
    public final boolean hasPendingInapp(String key) {
        boolean hasEntries = pendingByActivity != null && pendingByActivity.size() > 0;
        boolean hasKey = hasEntries && pendingByActivity.containsKey(key);
        return hasKey && pendingByActivity.get(key) != null;
    }

    public final boolean hasShownInapp(String key) {
        boolean hasEntries = shownByActivity != null && shownByActivity.size() > 0;
        boolean hasKey = hasEntries && shownByActivity.containsKey(key);
        return hasKey && shownByActivity.get(key) != null;
    }
}
