/*
 * Serves remotely configured int, string and boolean variables to the app, falling back to the
 * caller's default. onMessage saves each variable from a server "contents" array into shared
 * preferences as a small JSON record carrying content_id, variant_id and new_value, copies the
 * same records into the in-memory cachedValues map, and deletes variables listed as passive. The
 * plain getters read the saved record, while the WithoutCache getters read only cachedValues,
 * except for the single variable named by the "test_contents" marker, which always comes from
 * preferences. Test data written by applyTestContents is not overwritten or deleted by server
 * messages until onComplete clears it along with cachedValues. Every getter catches its failures
 * and returns the default.
 */
package app.inapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentOptimizer implements EventListener, TestDataListener {
    public final SessionDataStore store;
    public final Context context;
    /**
     * Maps a variable name to the record string built by cacheVariables from content_id,
     * variant_id, variable_name and new_value. It lives only in memory, so it is empty after
     * process start until onMessage delivers contents, and onComplete empties it again.
     */
    public final ConcurrentHashMap cachedValues = new ConcurrentHashMap<>();

    /**
     * Registers this instance with both registries as part of construction, so no separate
     * registration step is needed.
     */
    public ContentOptimizer(SessionDataStore store, Context context, ListenerRegistry listenerRegistry, CallbackRegistry callbackRegistry) {
        this.store = store;
        this.context = context;
        listenerRegistry.register(this);
        callbackRegistry.register(this);
    }

    @Override
    public final void onTestData(Map map) {
        try {
            // The cast requires a HashMap; any other Map type throws ClassCastException, which the
            // catch below absorbs, as it does a non-String test_contents value.
            HashMap<String, Object> data = (HashMap<String, Object>) map;
            if (data.containsKey("test_contents")) {
                applyTestContents((String) data.get("test_contents"));
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Tracks the request, records the variable for the debug listing, then returns the saved
     * new_value if preferences hold a record under variableName. Example: a saved record with
     * new_value 5 returns 5; with no record, or a record whose new_value cannot be read as an int,
     * the default comes back.
     */
    public final int getInt(String variableName, int defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getIntWithName, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.Integer, dataType);
            SharedPreferences prefs = getPreferences();
            if (prefs.contains(variableName)) {
                recordContent(variableName);
                // contains() was checked, so the "" fallback is not reached for a stored string; a
                // non-string value under the key makes getString throw ClassCastException, and the
                // default is returned.
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New int value received.", "ContentOptimizer-getIntWithName", jsonObject);
                return jsonObject.getInt("new_value");
            }
            // Reached only when no record exists; the default is returned after the try block.
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getIntWithName");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return defaultValue;
    }

    /**
     * Every read and write in this class goes through this one named preferences file, including
     * the debug_mode flag and the test_contents marker.
     */
    public final SharedPreferences getPreferences() {
        return PreferencesManager.getInstance().getPreferences(this.context, "Insider");
    }

    @Override
    public final void onComplete() {
        try {
            this.cachedValues.clear();
            SharedPreferences prefs = getPreferences();
            if (prefs.contains("test_contents")) {
                prefs.edit().remove(prefs.getString("test_contents", "")).remove("test_contents").apply();
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Same flow as getInt, but reads new_value as a string; org.json's getString turns a numeric
     * or boolean new_value into its text instead of failing.
     */
    public final String getString(String variableName, String defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getStringWithName, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.String, dataType);
            SharedPreferences prefs = getPreferences();
            if (prefs.contains(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New string value received.", "ContentOptimizer-getStringWithName", jsonObject);
                return jsonObject.getString("new_value");
            }
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getStringWithName");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return defaultValue;
    }

    /**
     * In debug mode, records the variable and its default in the session store's contentVariables,
     * keyed by name, so a repeated call replaces the earlier entry. The enums go in as ordinals,
     * so reordering DataType or DataClass changes what is recorded. The tracking event is sent
     * whether or not debug mode is on.
     */
    public final void storeVariable(String variableName, Object value, DataClass dataClass, DataType dataType) {
        if (SdkState.debugMode) {
            SessionDataStore store = this.store;
            try {
                ConcurrentHashMap map = new ConcurrentHashMap<>();
                map.put("variable_name", variableName);
                map.put("default_value", String.valueOf(value));
                map.put("data_type", dataType.ordinal());
                map.put("data_class", dataClass.ordinal());
                store.contentVariables.put(variableName, com.useinsider.insider.h_2.a0(map));
            } catch (Exception e) {
                store.logException(e);
            }
        }
        // A null dataType throws here outside any local try, so the calling getter's catch returns
        // its default; only dataClass is allowed to be null.
        HashMap hashMap = new HashMap();
        hashMap.put("variable_name", variableName);
        hashMap.put("default_value", value);
        hashMap.put("data_class", dataClass != null ? dataClass.name() : null);
        hashMap.put("data_type", dataType.name());
        InsiderLogger.trackEventMap(LogMessage.addAsNewContentVariable, Log.INFO, hashMap);
    }

    /**
     * Same flow as getInt with a boolean new_value; org.json's getBoolean also accepts the strings
     * "true" and "false".
     */
    public final boolean getBool(String variableName, boolean defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getBoolWithName, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.Boolean, dataType);
            SharedPreferences prefs = getPreferences();
            if (prefs.contains(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New boolean value received.", "ContentOptimizer-getBoolWithName", jsonObject);
                return jsonObject.getBoolean("new_value");
            }
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getBoolWithName");
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return defaultValue;
    }

    /**
     * Logs the variable and, outside a test session, stores its content_id and variant_id in the
     * session store's contentLogs under the variable name, so repeated reads keep one entry per
     * variable. It always reads the record from preferences, even when the caller's value came
     * from cachedValues; if preferences hold no record under the name, the parse fails and nothing
     * is stored.
     */
    public final void recordContent(String variableName) {
        try {
            InsiderLogger.logValue(Log.INFO, LogMessage.addContentOptimizerLog, variableName);
            SharedPreferences prefs = getPreferences();
            JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
            // While any test marker exists, no variable's IDs are logged, not only the test
            // variable's.
            if (!prefs.contains("test_contents")) {
                SessionDataStore store = this.store;
                int contentId = jsonObject.getInt("content_id");
                int variantId = jsonObject.getInt("variant_id");
                try {
                    ConcurrentHashMap map = new ConcurrentHashMap<>();
                    map.put("content_id", contentId);
                    map.put("variant_id", variantId);
                    store.contentLogs.put(variableName, com.useinsider.insider.h_2.a0(map));
                } catch (Exception e) {
                    store.logException(e);
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    @Override
    public final void onMessage(JSONObject json) {
        if (json != null) {
            try {
                if (json.has("passive_variables")) {
                    JSONArray passiveVars = json.getJSONArray("passive_variables");
                    try {
                        SharedPreferences prefs = getPreferences();
                        for (int i = 0; i < passiveVars.length(); i++) {
                            String varName = passiveVars.getString(i);
                            // Skips names with no record and the current test variable, so a
                            // server message cannot delete a value under test. Example: marker
                            // "banner" with passive ["banner","price"] removes only "price", and
                            // only if it is stored.
                            if (prefs.contains(varName) && (!prefs.contains("test_contents") || !prefs.getString("test_contents", "").equals(varName))) {
                                prefs.edit().remove(varName).apply();
                            }
                        }
                    } catch (Exception e) {
                        com.useinsider.insider.a_2.f.K(e);
                    }
                }
                if (json.has("contents")) {
                    // The array is read once for each call; saveVariables persists it and
                    // cacheVariables fills memory, and each catches its own errors, so a failure
                    // in one does not stop the other.
                    saveVariables(json.getJSONArray("contents"));
                    cacheVariables(json.getJSONArray("contents"));
                }
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
    }

    /**
     * Unlike getInt, ignores saved records except the active test variable's and otherwise answers
     * only from cachedValues. After a restart it returns the default until onMessage has delivered
     * contents in this process. Example: preferences hold banner with new_value 5 from an earlier
     * run but cachedValues is empty, so getInt returns 5 while this returns the default.
     */
    public final int getIntWithoutCache(String variableName, int defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getIntWithNameWithoutCache, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.Integer, dataType);
            SharedPreferences prefs = getPreferences();
            // The test variable is checked first, so a test value wins over a cached server value
            // with the same name.
            if (prefs.contains("test_contents") && prefs.getString("test_contents", "").equals(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New int value received.", "ContentOptimizer-getIntWithNameWithoutCache", jsonObject);
                return jsonObject.getInt("new_value");
            }
            if (this.cachedValues.containsKey(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject((String) this.cachedValues.get(variableName));
                RemoteLogger.logWithData("content_optimizer", "New int value received.", "ContentOptimizer-getIntWithNameWithoutCache", jsonObject);
                return jsonObject.getInt("new_value");
            }
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getIntWithNameWithoutCache");
            return defaultValue;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return defaultValue;
        }
    }

    /**
     * String counterpart of getIntWithoutCache, in the same order: the test variable from
     * preferences, then cachedValues, then the default.
     */
    public final String getStringWithoutCache(String variableName, String defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getStringWithNameWithoutCache, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.String, dataType);
            SharedPreferences prefs = getPreferences();
            if (prefs.contains("test_contents") && prefs.getString("test_contents", "").equals(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New string value received.", "ContentOptimizer-getStringWithNameWithoutCache", jsonObject);
                return jsonObject.getString("new_value");
            }
            if (this.cachedValues.containsKey(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject((String) this.cachedValues.get(variableName));
                RemoteLogger.logWithData("content_optimizer", "New string value received.", "ContentOptimizer-getStringWithNameWithoutCache", jsonObject);
                return jsonObject.getString("new_value");
            }
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getStringWithNameWithoutCache");
            return defaultValue;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return defaultValue;
        }
    }

    /**
     * Flattens each content entry's variables into one preference key per variable name, each
     * holding a record with that entry's content_id and variant_id. Each variable is written with
     * its own apply(); a malformed entry stops the loop at that point, leaving earlier variables
     * saved and later ones unsaved. A name appearing twice keeps the last value written.
     */
    public final void saveVariables(JSONArray json) {
        try {
            SharedPreferences prefs = getPreferences();
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);
                int contentId = jsonObject.getInt("content_id");
                int variantId = jsonObject.getInt("variant_id");
                JSONArray variables = jsonObject.getJSONArray("variables");
                for (int j = 0; j < variables.length(); j++) {
                    JSONObject variable = variables.getJSONObject(j);
                    HashMap map = new HashMap();
                    map.put("content_id", contentId);
                    map.put("variant_id", variantId);
                    map.put("variable_name", variable.getString("variable_name"));
                    map.put("new_value", variable.get("new_value"));
                    String jsonString = com.useinsider.insider.h_2.a0(map).toString();
                    // Never overwrites the current test variable's record, so a test value
                    // survives server updates until onComplete.
                    if (!prefs.contains("test_contents") || !prefs.getString("test_contents", "").equals(variable.getString("variable_name"))) {
                        prefs.edit().putString(variable.getString("variable_name"), jsonString).apply();
                    }
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Boolean counterpart of getIntWithoutCache, with the same lookup order.
     */
    public final boolean getBoolWithoutCache(String variableName, boolean defaultValue, DataType dataType) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("variable_name", variableName);
            hashMap.put("default_value", defaultValue);
            hashMap.put("data_type", dataType.name());
            InsiderLogger.trackEventMap(LogMessage.getBoolWithNameWithoutCache, Log.INFO, hashMap);
            storeVariable(variableName, defaultValue, DataClass.Boolean, dataType);
            SharedPreferences prefs = getPreferences();
            if (prefs.contains("test_contents") && prefs.getString("test_contents", "").equals(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject(prefs.getString(variableName, ""));
                RemoteLogger.logWithData("content_optimizer", "New boolean value received.", "ContentOptimizer-getBoolWithNameWithoutCache", jsonObject);
                return jsonObject.getBoolean("new_value");
            }
            if (this.cachedValues.containsKey(variableName)) {
                recordContent(variableName);
                JSONObject jsonObject = new JSONObject((String) this.cachedValues.get(variableName));
                RemoteLogger.logWithData("content_optimizer", "New boolean value received.", "ContentOptimizer-getBoolWithNameWithoutCache", jsonObject);
                return jsonObject.getBoolean("new_value");
            }
            RemoteLogger.log("content_optimizer", "There is no associated data.", "{ 'variable_name': '" + variableName + "' }", "ContentOptimizer-getBoolWithNameWithoutCache");
            return defaultValue;
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
            return defaultValue;
        }
    }

    /**
     * Acts only when the debug_mode preference is true; otherwise test data is ignored. Each
     * element is stored as-is under its variable_name, so it must itself carry new_value for the
     * getters. The marker holds one name, so with several elements the last one becomes the test
     * variable: [{variable_name:"a"},{variable_name:"b"}] stores both records but sets
     * test_contents to "b", and onComplete then removes only "b".
     */
    public final void applyTestContents(String json) {
        try {
            SharedPreferences prefs = getPreferences();
            if (prefs.getBoolean("debug_mode", false)) {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    prefs.edit().putString(jsonObject.getString("variable_name"), jsonObject.toString()).putString("test_contents", jsonObject.getString("variable_name")).apply();
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }

    /**
     * Builds the same records as saveVariables, but into cachedValues and without skipping the
     * test variable; the test value still wins because the getters check it before the cache. A
     * record is replaced when it is absent or differs from the stored string, and a malformed
     * entry stops the loop with earlier entries already cached.
     */
    public final void cacheVariables(JSONArray contents) {
        String cachedJson;
        try {
            for (int i = 0; i < contents.length(); i++) {
                JSONObject jsonObject = contents.getJSONObject(i);
                int contentId = jsonObject.getInt("content_id");
                int variantId = jsonObject.getInt("variant_id");
                JSONArray variables = jsonObject.getJSONArray("variables");
                for (int j = 0; j < variables.length(); j++) {
                    JSONObject variable = variables.getJSONObject(j);
                    HashMap map = new HashMap();
                    map.put("content_id", contentId);
                    map.put("variant_id", variantId);
                    map.put("variable_name", variable.getString("variable_name"));
                    map.put("new_value", variable.get("new_value"));
                    String jsonString = com.useinsider.insider.h_2.a0(map).toString();
                    String varName = variable.getString("variable_name");
                    if (!this.cachedValues.containsKey(varName) || (cachedJson = (String) this.cachedValues.get(varName)) == null || !cachedJson.equals(jsonString)) {
                        this.cachedValues.put(varName, jsonString);
                    }
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
