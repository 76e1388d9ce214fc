// Stand-in for the Firestore Flutter plugin's conversions, written from its callers.
package firestoreutil;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.FieldPath;

public final class QueryConverter {
    /** Each list of field names as a FieldPath. */
    public static List<FieldPath> toFieldPaths(List<List<String>> fieldNames) {
        List<FieldPath> paths = new ArrayList<>();
        for (List<String> names : fieldNames) {
            paths.add(FieldPath.of(names.toArray(new String[0])));
        }
        return paths;
    }

    /** Where a get reads from: the cache when the option names it, otherwise the default. */
    public static com.google.firebase.firestore.ListenSource toSource(Object option) {
        return "cache".equalsIgnoreCase(String.valueOf(option)) ? com.google.firebase.firestore.ListenSource.CACHE
                : com.google.firebase.firestore.ListenSource.DEFAULT;
    }

    /** How pending server timestamps read: the behavior the option names; NONE otherwise. */
    public static com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior toTimestampBehavior(Object option) {
        for (com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior behavior
                : com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior.values()) {
            if (behavior.name().equalsIgnoreCase(String.valueOf(option))) {
                return behavior;
            }
        }
        return com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior.NONE;
    }

    /** The documents a query read, as the snapshot sent to the Dart side. */
    public static io.flutter.plugins.firebase.firestore.g_2.q_2 toQuerySnapshot(java.util.Map<String, java.util.Map<String, Object>> documents,
            com.google.firebase.firestore.DocumentSnapshot.ServerTimestampBehavior behavior) {
        io.flutter.plugins.firebase.firestore.g_2.q_2 snapshot = new io.flutter.plugins.firebase.firestore.g_2.q_2();
        for (java.util.Map.Entry<String, java.util.Map<String, Object>> document : new java.util.TreeMap<>(documents).entrySet()) {
            java.util.Map<String, Object> entry = new java.util.HashMap<>();
            entry.put("path", document.getKey());
            entry.put("data", document.getValue());
            snapshot.a.add(entry);
        }
        return snapshot;
    }
}
