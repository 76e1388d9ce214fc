// Stand-in for the Firestore Flutter plugin (its instance map and app lookup), written from its callers.
package io.flutter.plugins.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.firestore.FirebaseFirestore;

public class e_2 {
    public static final HashMap<FirebaseFirestore, b_2> h = new HashMap<>();
    private static final Map<String, FirebaseFirestore> byApp = new HashMap<>();

    /** The stream handlers of the event channels registered so far, by channel name. */
    public final Map<String, Object> streamHandlers = new HashMap<>();
    /** The running transactions, by transaction id. */
    public final Map<String, m7.O_2> transactions = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers an event channel under the prefix, served by the handler; returns its id. */
    public String d(String prefix, Object handler) {
        String id = java.util.UUID.randomUUID().toString().toLowerCase(java.util.Locale.US);
        synchronized (streamHandlers) {
            streamHandlers.put(prefix + "/" + id, handler);
        }
        return id;
    }

    /** Removes the registered event channels' stream handlers. */
    public void f() {
        synchronized (streamHandlers) {
            streamHandlers.clear();
        }
    }

    /** The Firestore instance of the given app, created and kept on first use. */
    public static synchronized FirebaseFirestore a(g_2.g_3 app) {
        FirebaseFirestore firestore = byApp.get(app.a);
        if (firestore == null) {
            firestore = new FirebaseFirestore();
            firestore.app = new firebasecore.FirebaseAppInfo(app.a, null);
            byApp.put(app.a, firestore);
            synchronized (h) {
                h.put(firestore, new b_2());
            }
        }
        return firestore;
    }
}
