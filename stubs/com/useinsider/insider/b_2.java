// Stand-in for the in-app SDK's user profile (com.useinsider.insider core), written from its callers.
package com.useinsider.insider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.inapp.InsiderUtils;
import app.inapp.PreferencesManager;

public class b_2 {
    public final Context g;
    /** Whether the user's data may be collected; without it the attributes are sent empty. */
    public boolean a = true;
    /** Custom attributes. */
    public final ConcurrentHashMap c = new ConcurrentHashMap();
    /** Standard user attributes. */
    public final ConcurrentHashMap d = new ConcurrentHashMap();
    /** Identifiers (email, phone, custom). */
    public Map e = new ConcurrentHashMap();
    /** Names of attributes removed this session. */
    public final ArrayList f = new ArrayList();

    public b_2(Context context) {
        this.g = context;
    }

    private SharedPreferences prefs() {
        return PreferencesManager.getInstance().getPreferences(g, "Insider");
    }

    /** The insider id the back end gave this user; "" before it gave one. */
    public String d() {
        return prefs().getString("insider_id", "");
    }

    public void z(String insiderId) {
        prefs().edit().putString("insider_id", insiderId).apply();
    }

    public String f() {
        return h_2.g0(g);
    }

    /** The device's attributes as the back end is told them. */
    public Map c() {
        return h_2.n(InsiderUtils.getDeviceInfo());
    }

    /** Custom attributes an in-app sets, by type. */
    public void t(String key, String value) {
        c.put(key, value);
    }

    public void s(int value, String key) {
        c.put(key, value);
    }

    public void r(String key, double value) {
        c.put(key, value);
    }

    public void p(String key, boolean value) {
        c.put(key, value);
    }

    /** Dates are kept as epoch seconds. */
    public void q(String key, java.util.Date value) {
        c.put(key, value.getTime() / 1000);
    }

    public void o(String key, String[] values) {
        c.put(key, java.util.Arrays.asList(values));
    }

    /** A standard user attribute an in-app sets, given as text with its type ("int", "double", "boolean", else text). */
    public void K(String value, String key, String type) {
        switch (type) {
            case "int":
                d.put(key, Integer.parseInt(value));
                break;
            case "double":
                d.put(key, Double.parseDouble(value));
                break;
            case "boolean":
                d.put(key, Boolean.parseBoolean(value));
                break;
            default:
                d.put(key, value);
        }
    }

    /** Told the user's insider id once an identity sync is done. */
    public interface a_2 {
        void a(String insiderId);
    }

    /** Takes the user's consent to data collection. */
    public void b(boolean consent) {
        a = consent;
    }

    /** Keeps the device's push token. */
    public void G(String token) {
        prefs().edit().putString("push_token", token).apply();
    }

    /** The device's push token, empty until one came. */
    public String H() {
        return prefs().getString("push_token", "");
    }

    /** The user's identifiers become these. */
    public void y(Map identifiers) {
        e = identifiers;
    }

    /** Saves these identifiers, to be restored at the next session start. */
    public void x(java.util.HashMap identifiers) {
        prefs().edit().putString("saved_identifiers", new org.json.JSONObject(identifiers).toString()).apply();
    }
}
