/*
 * Gathers one session's tracked data (events, purchases, abandoned and removed items, logs,
 * attributes) in memory and turns it into a sync payload. populateSessionData puts this class's
 * own lists and maps into sessionData by reference, so later adds show up there without another
 * put. snapshotSessionData copies the entries under syncKeys into sessionSnapshot. buildPayload
 * sends the other live entries plus that snapshot, and dropSnapshot then takes what the snapshot
 * held out of the live data and recounts events. reset empties everything instead, and most
 * methods catch their exceptions and hand them to logException.
 */
package app.inapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.IdentifierHolder;

public final class SessionDataStore {
    /**
     * elapsedRealtime value used by fillIdentityAndSession for session_duration.
     */
    public long sessionStart;
    /**
     * Sent as session_start_timestamp only when greater than zero.
     */
    public long sessionStartTimestamp;
    public final com.useinsider.insider.b_2 insiderState;
    public final Context context;
    public final ArrayList customEvents = new ArrayList();
    /**
     * Payload source; most values are the same list and map objects held in the fields below, so
     * changing one changes the other.
     */
    public final ConcurrentHashMap sessionData = new ConcurrentHashMap();
    public final ConcurrentHashMap psinozaLogs = new ConcurrentHashMap();
    public final ArrayList purchasedItems = new ArrayList();
    public final ArrayList inappLogs = new ArrayList();
    public final ArrayList surveyResults = new ArrayList();
    public final ArrayList pushLogs = new ArrayList();
    public final ArrayList recommendationLogs = new ArrayList();
    public final ConcurrentHashMap contentLogs = new ConcurrentHashMap();
    public final ArrayList abandonedItems = new ArrayList();
    public final ArrayList removedItems = new ArrayList();
    public final ArrayList blockedInapps = new ArrayList();
    /**
     * Count of kept events, keyed by a new Event built from name, type and value; dropSnapshot
     * lowers it and reset clears it.
     */
    public final ConcurrentHashMap eventCounts = new ConcurrentHashMap();
    /**
     * Not final: snapshotSessionData replaces the whole map rather than filling it, so
     * buildPayload reads either the old or the new snapshot.
     */
    public ConcurrentHashMap sessionSnapshot = new ConcurrentHashMap();
    public final ConcurrentHashMap contentVariables = new ConcurrentHashMap();
    /**
     * Non-system events counted since the last reset or dropSnapshot, including rejected ones;
     * above 100, addCustomEvent drops events.
     */
    public int eventCounter = 0;
    /**
     * Keys sent from the snapshot rather than live, and the keys hasSyncableData checks; anything
     * else, such as partner_name, udid, device_attributes, user_identifiers or received_inapps, is
     * sent as it is at build time.
     */
    public final ArrayList syncKeys = new ArrayList(Arrays.asList("user_attributes", "custom_attributes", "removed_attributes", "custom_events", "content_variables", "content_logs", "abandoned_items", "removed_items", "purchased_items", "push_logs", "inapp_logs", "interactive_logs", "survey_results", "recommendation_logs", "universal_link", "blocked_inapps", "psinoza_logs"));
    public final ArrayList interactiveLogs = new ArrayList();
    public final ArrayList logoutIdentifiers = new ArrayList();

    public SessionDataStore(Context context, com.useinsider.insider.b_2 userProfile) {
        this.context = context;
        this.insiderState = userProfile;
    }

    /**
     * Removes entries whose value is an empty ArrayList or ConcurrentHashMap, matched by exact
     * simple class name, so other types such as Collections.EMPTY_MAP stay. Removal during the
     * loop is allowed because ConcurrentHashMap iterators are weakly consistent; any exception
     * ends the pass without logging.
     */
    public static void removeEmptyCollections(ConcurrentHashMap concurrentHashMap) {
        try {
            Iterator it = concurrentHashMap.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Object obj = concurrentHashMap.get(str);
                String simpleName = obj.getClass().getSimpleName();
                switch (simpleName) {
                    case "ArrayList":
                        if (((ArrayList) obj).size() == 0) {
                            concurrentHashMap.remove(str);
                        }
                        break;
                    case "ConcurrentHashMap":
                        if (((ConcurrentHashMap) obj).size() == 0) {
                            concurrentHashMap.remove(str);
                        }
                        break;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Keeps events that pass the name check and have an event_params object, logging each failed
     * check remotely, so one event can be logged twice. If reading fails, for example on an
     * element that is not an object, the whole input is returned unfiltered.
     */
    public final JSONArray filterInvalidEvents(JSONArray jSONArray) {
        try {
            JSONArray jSONArray2 = new JSONArray();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String strOptString = jSONObject.optString("event_name");
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("event_params");
                boolean z = !com.useinsider.insider.h_2.V(strOptString);
                if (!z) {
                    RemoteLogger.logFailure("error", "Event name is empty.", "InsiderCore-filterInvalidEventParams", jSONObject);
                }
                boolean z2 = jSONObjectOptJSONObject != null;
                if (!z2) {
                    RemoteLogger.logFailure("error", "Invalid parameters structure.", "InsiderCore-filterInvalidEventParams", jSONObject);
                }
                if (z && z2) {
                    jSONArray2.put(jSONObject);
                }
            }
            return jSONArray2;
        } catch (Exception e) {
            logException(e);
            return jSONArray;
        }
    }

    /**
     * Sends the full stack trace both to the local error log and to RemoteLogger; synchronized on
     * this, which buildPayload already holds when it calls in.
     */
    public final synchronized void logException(Exception exc) {
        try {
            StringWriter stringWriter = new StringWriter();
            exc.printStackTrace(new PrintWriter(stringWriter));
            InsiderLogger.logValue(Log.ERROR, LogMessage.exception, stringWriter.toString());
            RemoteLogger.logFailure("common", "An exception occurred.", "InsiderModel-putException", new JSONObject().put("error", stringWriter.toString()));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Identifies the user by the identifiers map when identifierHolder has a non-empty one,
     * otherwise by insider_id and udid, never both; any failure yields an empty object.
     */
    public final JSONObject buildRequestParams(long startDate, long endDate, int limit, String udid, String insiderId, IdentifierHolder identifierHolder) {
        boolean z;
        try {
            JSONObject jSONObjectPut = new JSONObject().put("partner_name", SdkState.appVersion).put("start_date", startDate).put("end_date", endDate).put("limit", limit);
            if (identifierHolder != null) {
                z = !identifierHolder.identifiers.isEmpty();
            } else {
                z = false;
            }
            if (z) {
                return jSONObjectPut.put("identifiers", com.useinsider.insider.h_2.a0(identifierHolder.identifiers));
            }
            jSONObjectPut.put("insider_id", insiderId).put("udid", udid);
            return jSONObjectPut;
        } catch (Exception e) {
            logException(e);
            return new JSONObject();
        }
    }

    /**
     * Order matters: sessionData is refreshed, given identity and session fields and user
     * identifiers, and trimmed before it is copied, and only the copy is changed afterwards.
     */
    public final synchronized JSONObject buildPayload(String insiderId, SyncReason syncReason) {
        JSONObject payload = new JSONObject();
        try {
            populateSessionData();
            fillIdentityAndSession(insiderId, this.sessionData);
            putUserIdentifiers();
            removeEmptyCollections(this.sessionData);
            ConcurrentHashMap concurrentHashMap = this.sessionData;
            // What is sent is what the snapshot holds; what was tracked after it waits for the next send.
            concurrentHashMap = new ConcurrentHashMap(concurrentHashMap);
            // Live sync-key values are dropped and the snapshot's put in their place; a sync key
            // missing from the snapshot is left out of this send entirely.
            concurrentHashMap.keySet().removeAll(this.syncKeys);
            concurrentHashMap.putAll(this.sessionSnapshot);
            // A second trim removes empty lists that come from the snapshot.
            removeEmptyCollections(concurrentHashMap);
            payload = com.useinsider.insider.h_2.a0(concurrentHashMap);
            // Invalid events are filtered in the payload only; customEvents keeps them.
            if (payload.has("custom_events")) {
                payload.put("custom_events", filterInvalidEvents(payload.getJSONArray("custom_events")));
            }
            payload.put("reason", syncReason.getValue());
            return payload;
        } catch (Exception e) {
            logException(e);
            return payload;
        }
    }

    /**
     * Builds {partner_name, insider_id, target: {udid}, key: value}; e.g. key "x" and true add
     * "x": true. A null udid or insiderId makes ConcurrentHashMap throw, so it yields an empty
     * object like any other failure.
     */
    public final JSONObject buildTargetPayload(String key, String udid, String insiderId, boolean value) {
        JSONObject jSONObject = new JSONObject();
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
        try {
            concurrentHashMap.put("partner_name", SdkState.appVersion);
            concurrentHashMap2.put("udid", udid);
            concurrentHashMap.put("insider_id", insiderId);
            concurrentHashMap.put("target", com.useinsider.insider.h_2.a0(concurrentHashMap2));
            concurrentHashMap.put(key, Boolean.valueOf(value));
            return com.useinsider.insider.h_2.a0(concurrentHashMap);
        } catch (Exception e) {
            logException(e);
            return jSONObject;
        }
    }

    /**
     * Appends a timestamped entry and puts the same list into sessionData itself, since
     * populateSessionData never adds blocked_inapps.
     */
    public final void addBlockedInappLog(int inappId, int variantId) {
        ArrayList arrayList = this.blockedInapps;
        try {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("timestamp", com.useinsider.insider.h_2.G());
            concurrentHashMap.put("inapp_id", Integer.valueOf(inappId));
            concurrentHashMap.put("variant_id", Integer.valueOf(variantId));
            arrayList.add(concurrentHashMap);
            this.sessionData.put("blocked_inapps", arrayList);
            InsiderLogger.trackEventMap(LogMessage.removeBlockedInapp, Log.INFO, concurrentHashMap);
            RemoteLogger.info("inapp", "Blocked In-app log added.", "{ 'inappId': " + inappId + ", 'variantId': " + variantId + " }", "InsiderModel-addBlockedInappLog");
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * The first of carousel, slider and discovery present in the intent names the extra read as
     * interactive_id, and each named extra is parsed as an int. If none of the three is present,
     * or any value is missing or not an integer, parseInt throws and nothing is added, since the
     * map is only added at the end.
     */
    public final void addInteractiveLog(Intent intent, String... strArr) {
        try {
            String str = intent.hasExtra("carousel") ? "carousel" : intent.hasExtra("slider") ? "slider" : intent.hasExtra("discovery") ? "discovery" : "";
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            for (String str2 : strArr) {
                concurrentHashMap.put(str2, Integer.valueOf(Integer.parseInt(intent.getStringExtra(str2))));
            }
            concurrentHashMap.put("interactive_id", Integer.valueOf(Integer.parseInt(intent.getStringExtra(str))));
            this.interactiveLogs.add(concurrentHashMap);
        } catch (Exception e) {
            logException(e);
        }
    }

    // Only the first 100 non-system events between two sends are kept.
    public final void addCustomEvent(Event event) {
        boolean z;
        ConcurrentHashMap concurrentHashMap2 = this.eventCounts;
        try {
            try {
                // System events skip the counter and are always kept.
                if (SystemEvents.systemEvents.contains(event.name)) {
                    z = false;
                } else {
                    try {
                        this.eventCounter++;
                    } catch (Exception e) {
                        logException(e);
                    }
                    int i = 0;
                    try {
                        i = this.eventCounter;
                    } catch (Exception e2) {
                        logException(e2);
                    }
                    // The counter rises before the check, so i=100 is kept and i=101 is the first
                    // rejected; rejected events still raise it.
                    z = 100 < i;
                }
            } catch (Exception e3) {
                logException(e3);
                // A failure in the check rejects the event.
                z = true;
            }
            if (!z) {
                this.customEvents.add(event.toJson());
                // Counted under a new Event carrying only name, type and value, for system and
                // non-system events alike; if building it fails the event is stored but not
                // counted.
                Event eventLightClone = null;
                try {
                    Event event2 = new Event(event.name);
                    event2.type = event.type;
                    event2.value = event.value;
                    eventLightClone = event2;
                } catch (Exception e4) {
                    com.useinsider.insider.a_2.f.K(e4);
                }
                if (eventLightClone != null) {
                    Integer num = (Integer) concurrentHashMap2.get(eventLightClone);
                    if (num == null) {
                        concurrentHashMap2.put(eventLightClone, 1);
                    } else {
                        concurrentHashMap2.put(eventLightClone, Integer.valueOf(num.intValue() + 1));
                    }
                }
            }
        } catch (Exception e5) {
            logException(e5);
        }
    }

    /**
     * Reads fixed property keys of the event. A missing e_guid or qu, or a wrong type for e_guid,
     * ta or qu, throws (ConcurrentHashMap rejects null values), so the item is logged and skipped;
     * na and piu go through String.valueOf, so missing ones become "null".
     */
    public final void addPurchasedItem(CampaignEvent campaignEvent) {
        try {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("sale_id", (String) campaignEvent.properties.get("e_guid"));
            concurrentHashMap.put("product_id", campaignEvent.getPartnerId());
            concurrentHashMap.put("name", String.valueOf(campaignEvent.properties.get("na")));
            concurrentHashMap.put("category", Arrays.toString((String[]) campaignEvent.properties.get("ta")));
            concurrentHashMap.put("price", campaignEvent.getUnitPrice());
            concurrentHashMap.put("currency", campaignEvent.getCustomerId());
            concurrentHashMap.put("quantity", (Integer) campaignEvent.properties.get("qu"));
            concurrentHashMap.put("img", String.valueOf(campaignEvent.properties.get("piu")));
            this.purchasedItems.add(concurrentHashMap);
        } catch (Exception e) {
            logException(e);
        }
    }

    public final void fillIdentityAndSession(String insiderId, ConcurrentHashMap concurrentHashMap) {
        try {
            concurrentHashMap.put("insider_id", insiderId);
            Context context = this.context;
            SharedPreferences preferences = PreferencesManager.getInstance().getPreferences(context, "InsiderCache");
            boolean attributesChanged = true;
            boolean zContains = preferences.contains("insider_attributes");
            com.useinsider.insider.b_2 userProfile = this.insiderState;
            // did_attributes_change is true on the first call and whenever the cached string
            // differs from userProfile.c() as a string; the new string is then cached, so the next
            // identical call gives false.
            if (zContains && preferences.getString("insider_attributes", "").equals(userProfile.c().toString())) {
                attributesChanged = false;
            } else {
                PreferencesManager.getInstance().getPreferences(context, "InsiderCache").edit().putString("insider_attributes", userProfile.c().toString()).apply();
            }
            concurrentHashMap.put("did_attributes_change", Boolean.valueOf(attributesChanged));
            concurrentHashMap.put("timestamp", com.useinsider.insider.h_2.G());
            long sessionDuration = SystemClock.elapsedRealtime() - this.sessionStart;
            int minutes = 0;
            int seconds = 0;
            // Minutes and seconds of the elapsed time; whole hours are left out.
            try {
                long remainder = sessionDuration - ((int) (sessionDuration / 3600000L)) * 3600000;
                minutes = ((int) remainder) / 60000;
                seconds = ((int) (remainder - 60000 * minutes)) / 1000;
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
            // E.g. 3,725,000 ms: whole hours 1, remainder 125,000, minutes 2, seconds 5, so 125 is
            // sent rather than 3725.
            concurrentHashMap.put("session_duration", (minutes * 60) + seconds);
            concurrentHashMap.put("session_id", RemoteLogger.sessionId);
            long j3 = this.sessionStartTimestamp;
            // Left out while zero or negative.
            if (j3 > 0) {
                concurrentHashMap.put("session_start_timestamp", Long.valueOf(j3));
            }
        } catch (Exception e2) {
            logException(e2);
        }
    }

    /**
     * Stores a copy, so later changes to the caller's list don't reach sessionData; the key is not
     * a sync key, so it is sent live.
     */
    public final void setReceivedInapps(ArrayList arrayList) {
        try {
            this.sessionData.put("received_inapps", new ArrayList(arrayList));
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * True as soon as one sync key has content worth sending: custom_events counts only with an
     * event other than flush_event, user_attributes only with a key other than mid, and any other
     * sync key counts on presence alone, even when empty. E.g. {"custom_events": [{"event_name":
     * "flush_event"}]} gives false. An event entry without a name is logged and the scan moves to
     * the next key.
     */
    public final boolean hasSyncableData(JSONObject jSONObject) {
        try {
            Iterator it = this.syncKeys.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!jSONObject.has(str)) {
                    continue;
                } else {
                    if (str.equals("custom_events")) {
                        JSONArray jSONArray = jSONObject.getJSONArray(str);
                        try {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                if (!"flush_event".equals(jSONArray.getJSONObject(i).getString("event_name"))) {
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                            logException(e);
                        }
                    } else if (str.equals("user_attributes")) {
                        JSONObject jSONObject2 = jSONObject.getJSONObject(str);
                        try {
                            Iterator<String> itKeys = jSONObject2.keys();
                            while (true) {
                                if (!itKeys.hasNext()) {
                                    break;
                                }
                                if (!"mid".equals(itKeys.next())) {
                                    return true;
                                }
                            }
                        } catch (Exception e2) {
                            logException(e2);
                        }
                    } else {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e3) {
            logException(e3);
            return false;
        }
    }

    /**
     * Keeps one entry per product id: a repeat returns early. A new one also takes the product id
     * out of removedItems.
     */
    public final void addAbandonedItem(CampaignEvent campaignEvent) {
        try {
            if (containsAbandonedProduct(campaignEvent.getPartnerId())) {
                return;
            }
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("product_id", campaignEvent.getPartnerId());
            concurrentHashMap.put("title", String.valueOf(campaignEvent.properties.get("na")));
            concurrentHashMap.put("price", campaignEvent.getUnitPrice());
            concurrentHashMap.put("currency", campaignEvent.getCustomerId());
            concurrentHashMap.put("image_url", String.valueOf(campaignEvent.properties.get("piu")));
            this.abandonedItems.add(concurrentHashMap);
            this.removedItems.remove(campaignEvent.getPartnerId());
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Replaces contents in place because sessionData refers to this same list; null leaves it
     * empty.
     */
    public final void setLogoutIdentifiers(ArrayList arrayList) {
        ArrayList arrayList2 = this.logoutIdentifiers;
        try {
            arrayList2.clear();
            if (arrayList != null) {
                arrayList2.addAll(arrayList);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Linear scan comparing each entry's product_id with equals; false when the list is empty or a
     * failure is logged.
     */
    public final boolean containsAbandonedProduct(String productId) {
        ArrayList arrayList = this.abandonedItems;
        if (arrayList != null) {
            try {
                if (arrayList.size() != 0) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) it.next();
                        if (concurrentHashMap.containsKey("product_id") && concurrentHashMap.get("product_id").equals(productId)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                logException(e);
            }
        }
        return false;
    }

    /**
     * Empties counts, counter and every session collection at once, whatever was sent;
     * dropSnapshot removes only what a send took.
     */
    public final void reset() {
        try {
            this.eventCounts.clear();
            try {
                this.eventCounter = 0;
            } catch (Exception e) {
                logException(e);
            }
            clearSessionLists();
        } catch (Exception e2) {
            logException(e2);
        }
    }

    public final void clearSessionLists() {
        ConcurrentHashMap concurrentHashMap2 = this.sessionData;
        try {
            Iterator it = concurrentHashMap2.keySet().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // logout_identifiers survives; every other list or ConcurrentHashMap value is
                // cleared in place, which empties this class's fields too, since sessionData holds
                // the same objects. Values of other types stay.
                if (!str.equals("logout_identifiers")) {
                    Object obj = concurrentHashMap2.get(str);
                    String simpleName = obj.getClass().getSimpleName();
                    switch (simpleName) {
                        case "ArrayList":
                            ((ArrayList) obj).clear();
                            break;
                        case "ConcurrentHashMap":
                            ((Map) obj).clear();
                            break;
                    }
                }
            }
            // universal_link is removed outright rather than cleared.
            concurrentHashMap2.remove("universal_link");
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Copies one level deep: lists and ConcurrentHashMaps under sync keys get new containers with
     * the same elements, so adds after this call don't reach the snapshot; other value types, such
     * as Collections.EMPTY_MAP, are shared as they are.
     */
    public final void snapshotSessionData() {
        try {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) this.sessionData.entrySet()) {
                Object value = entry.getValue();
                if (this.syncKeys.contains(entry.getKey())) {
                    if (value instanceof ConcurrentHashMap) {
                        concurrentHashMap.put((String) entry.getKey(), new ConcurrentHashMap((ConcurrentHashMap) value));
                    } else if (value instanceof ArrayList) {
                        concurrentHashMap.put((String) entry.getKey(), new ArrayList((ArrayList) value));
                    } else {
                        concurrentHashMap.put((String) entry.getKey(), value);
                    }
                }
            }
            this.sessionSnapshot = concurrentHashMap;
        } catch (Exception e) {
            logException(e);
        }
    }

    // What a send took (its snapshot) leaves these data.
    public static void removeSent(ConcurrentHashMap snapshot, ConcurrentHashMap data) {
        // Each snapshot key is handled on its own; a key the data lacks ends up changing nothing.
        for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
            Object sent = entry.getValue();
            Object live = data.get(entry.getKey());
            // Lists lose one equal element per sent item, so items added after the snapshot stay,
            // e.g. sent [a], live [a, b] leaves [b].
            if (sent instanceof ArrayList && live instanceof ArrayList) {
                for (Object item : (ArrayList) sent) {
                    ((ArrayList) live).remove(item);
                }
            } else if (sent instanceof ConcurrentHashMap && live instanceof ConcurrentHashMap) {
                for (Map.Entry item : (Set<Map.Entry>) ((ConcurrentHashMap) sent).entrySet()) {
                    ((ConcurrentHashMap) live).remove(item.getKey(), item.getValue());
                }
            } else {
                // Other values, including a list paired with a non-list, go only if the entry
                // still equals the sent value.
                data.remove(entry.getKey(), sent);
            }
        }
    }

    // The snapshot was sent: what it holds leaves the session, and the counts are those of the events the session still holds.
    public final void dropSnapshot(ConcurrentHashMap snapshot) {
        try {
            removeSent(snapshot, this.sessionData);
            ArrayList sentEvents = (ArrayList) snapshot.get("custom_events");
            // Each sent event lowers the count found under a name-only Event by one, dropping the
            // entry when the count would reach zero or is missing.
            for (int i = 0; sentEvents != null && i < sentEvents.size(); i++) {
                Event event = new Event(((JSONObject) sentEvents.get(i)).optString("event_name"));
                Integer num = (Integer) this.eventCounts.get(event);
                if (num != null && num > 1) {
                    this.eventCounts.put(event, num - 1);
                } else {
                    this.eventCounts.remove(event);
                }
            }
            // The counter is rebuilt from the events still held, e.g. two non-system and one
            // system event give 2, so the cap of 100 applies to unsent events only.
            this.eventCounter = 0;
            for (int i = 0; i < this.customEvents.size(); i++) {
                if (!SystemEvents.systemEvents.contains(((JSONObject) this.customEvents.get(i)).optString("event_name"))) {
                    this.eventCounter++;
                }
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * Puts this class's own lists and maps into sessionData by reference; the attribute entries
     * come from userProfile when userProfile.a is true and are otherwise empty, with
     * removed_attributes getting a fresh list each time.
     */
    public final void populateSessionData() {
        Map mapEmptyMap;
        Map mapEmptyMap2;
        List arrayList;
        com.useinsider.insider.b_2 userProfile = this.insiderState;
        ConcurrentHashMap concurrentHashMap = this.sessionData;
        try {
            concurrentHashMap.put("partner_name", SdkState.appVersion);
            concurrentHashMap.put("udid", userProfile.f());
            if (!userProfile.a) {
                mapEmptyMap = Collections.EMPTY_MAP;
            } else {
                mapEmptyMap = userProfile.d;
            }
            concurrentHashMap.put("user_attributes", mapEmptyMap);
            if (!userProfile.a) {
                mapEmptyMap2 = Collections.EMPTY_MAP;
            } else {
                mapEmptyMap2 = userProfile.c;
            }
            concurrentHashMap.put("custom_attributes", mapEmptyMap2);
            concurrentHashMap.put("device_attributes", userProfile.c());
            if (!userProfile.a) {
                arrayList = new ArrayList();
            } else {
                arrayList = userProfile.f;
            }
            concurrentHashMap.put("removed_attributes", arrayList);
            concurrentHashMap.put("custom_events", this.customEvents);
            concurrentHashMap.put("content_logs", this.contentLogs);
            concurrentHashMap.put("content_variables", this.contentVariables);
            concurrentHashMap.put("abandoned_items", this.abandonedItems);
            concurrentHashMap.put("removed_items", this.removedItems);
            concurrentHashMap.put("purchased_items", this.purchasedItems);
            concurrentHashMap.put("push_logs", this.pushLogs);
            concurrentHashMap.put("interactive_logs", this.interactiveLogs);
            concurrentHashMap.put("recommendation_logs", this.recommendationLogs);
            concurrentHashMap.put("inapp_logs", this.inappLogs);
            concurrentHashMap.put("survey_results", this.surveyResults);
            // logout_identifiers is not a sync key, so it is sent live and survives
            // clearSessionLists.
            concurrentHashMap.put("logout_identifiers", this.logoutIdentifiers);
            concurrentHashMap.put("psinoza_logs", this.psinozaLogs);
        } catch (Exception e) {
            logException(e);
        }
    }

    /**
     * user_identifiers is removed when empty and otherwise set to a copy, so it follows the
     * profile on each build; this method has no catch, so a failure lands in buildPayload's
     * handler.
     */
    public final void putUserIdentifiers() {
        Map mapEmptyMap;
        com.useinsider.insider.b_2 userProfile = this.insiderState;
        if (!userProfile.a) {
            mapEmptyMap = Collections.EMPTY_MAP;
        } else {
            mapEmptyMap = userProfile.e;
        }
        boolean zIsEmpty = mapEmptyMap.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.sessionData;
        if (zIsEmpty) {
            concurrentHashMap.remove("user_identifiers");
            return;
        }
        Map mapEmptyMap2 = Collections.EMPTY_MAP;
        com.useinsider.insider.b_2 userProfile2 = this.insiderState;
        if (userProfile2.a) {
            mapEmptyMap2 = userProfile2.e;
        }
        concurrentHashMap.put("user_identifiers", new ConcurrentHashMap(mapEmptyMap2));
    }
}
