// Stand-in for Firebase Messaging's token Store (tokens in shared preferences), written from its callers.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class a_2 {
    public final SharedPreferences a;

    public a_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** The preference key of the token for this sender and subtype. */
    public static String a(String senderId, String subtype) {
        return subtype + "|T|" + senderId + "|*";
    }

    /** A stored token. */
    public static final class a_3 {
        public final String a;

        public a_3(String token) {
            this.a = token;
        }

        /** The token as it is stored (JSON text with its app version and time), or null if it can't be written. */
        public static String a(long timestamp, String token, String appVersion) {
            try {
                return new JSONObject().put("token", token).put("appVersion", appVersion).put("timestamp", timestamp).toString();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
