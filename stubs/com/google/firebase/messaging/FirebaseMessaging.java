// Stand-in for Firebase Messaging's FirebaseMessaging (app, context, sender and token store), written from its callers.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    /** The token store of this process, once made. */
    public static com.google.firebase.messaging.a_2 o;
    /** The app's instance: the one made last. */
    private static volatile FirebaseMessaging instance;

    public final A6.f_2 a;
    public final Context c;
    /** Whether the device is registered with FCM already. */
    public final Registration e;
    public final Metadata k;
    public final String senderId;
    /** Whether tokens are fetched automatically. */
    public final a_2 g = new a_2(this);
    /** Set once a token sync was started. */
    public volatile boolean syncStarted;
    /** The legacy instance id, where the app has one. */
    public iid.InstanceId b;
    /** The GMS RPC channel that proxied notifications go through. */
    public Object d;
    /** Whether notifications are proxied through Play services. */
    public volatile boolean proxyNotificationEnabled;
    /** Set once proxied notification data was handled. */
    public volatile boolean proxiedDataHandled;

    /** Whether notifications are proxied. */
    public boolean l() {
        return proxyNotificationEnabled;
    }

    /** Handles the proxied notification data. */
    public void i() {
        proxiedDataHandled = true;
    }

    public FirebaseMessaging(A6.f_2 app, Context context, Registration registration, Metadata metadata, String senderId) {
        this.a = app;
        this.c = context;
        this.e = registration;
        this.k = metadata;
        this.senderId = senderId;
        instance = this;
    }

    /** getInstance. */
    public static FirebaseMessaging d() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseMessaging is not initialized");
        }
        return instance;
    }

    /** getToken: the token stored for this sender; the first call gets a new one issued and stored. */
    public gmstasks.Task<String> g() {
        android.content.SharedPreferences preferences = e(c).a;
        String key = com.google.firebase.messaging.a_2.a(senderId, "*");
        try {
            String stored = preferences.getString(key, null);
            String token = stored == null ? null : new org.json.JSONObject(stored).getString("token");
            if (token == null) {
                token = java.util.UUID.randomUUID().toString();
                preferences.edit().putString(key, com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, k.a())).commit();
            }
            return gmstasks.Tasks.forResult(token);
        } catch (org.json.JSONException ex) {
            return gmstasks.Tasks.forException(ex);
        }
    }


    /** The token store of this process. */
    public static synchronized com.google.firebase.messaging.a_2 e(Context context) {
        if (o == null) {
            o = new com.google.firebase.messaging.a_2(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE));
        }
        return o;
    }

    /** The sender id tokens are made for. */
    public String f() {
        return senderId;
    }

    /** Starts a token sync. */
    public void m() {
        syncStarted = true;
    }

    /** The auto-init setting. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public volatile boolean enabled = true;

        public a_2(FirebaseMessaging outer) {
            this.this$0 = outer;
        }

        public boolean b() {
            return enabled;
        }
    }

    public static final class Registration {
        public final boolean registered;

        public Registration(boolean registered) {
            this.registered = registered;
        }

        public boolean a() {
            return registered;
        }
    }

    /** The app's metadata as tokens record it. */
    public static final class Metadata {
        public final String appVersionCode;

        public Metadata(String appVersionCode) {
            this.appVersionCode = appVersionCode;
        }

        public String a() {
            return appVersionCode;
        }
    }
}
