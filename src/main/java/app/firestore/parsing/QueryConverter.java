package app.firestore.parsing;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenSource;

import io.flutter.plugins.firebase.firestore.g_2;

/** Turns the Dart side's query options into Firestore's. */
public final class QueryConverter {
    private QueryConverter() {
    }

    /** "estimate" and "previous" pick those behaviors; anything else, null included, is NONE. */
    public static DocumentSnapshot.ServerTimestampBehavior parseServerTimestampBehavior(String name) {
        if ("estimate".equals(name)) {
            return DocumentSnapshot.ServerTimestampBehavior.ESTIMATE;
        }
        if ("previous".equals(name)) {
            return DocumentSnapshot.ServerTimestampBehavior.PREVIOUS;
        }
        return DocumentSnapshot.ServerTimestampBehavior.NONE;
    }

    public static ListenSource parseListenSource(g_2.v_2 source) {
        return source == g_2.v_2.CACHE ? ListenSource.CACHE : ListenSource.DEFAULT;
    }

    /** SERVER and CACHE read only there; anything else, null included, reads the default way. */
    public static com.google.firebase.firestore.d0_2 parseSource(g_2.o_2 source) {
        if (source == g_2.o_2.SERVER) {
            return com.google.firebase.firestore.d0_2.SERVER;
        }
        return source == g_2.o_2.CACHE ? com.google.firebase.firestore.d0_2.CACHE : com.google.firebase.firestore.d0_2.DEFAULT;
    }

    /** The snapshot as Dart gets it: its path and data (null for a missing document). */
    public static g_2.k toPigeonSnapshot(DocumentSnapshot snapshot, DocumentSnapshot.ServerTimestampBehavior behavior) {
        return new g_2.k(snapshot.path, snapshot.data);
    }
}
