/*
 * Commits a batch of Firestore writes for the plugin. From its slots it takes the app handle, the
 * list of writes and the reply holder. It makes each write in list order on the instance e_2.a
 * returns, then replies once, with null or with the exception.
 */
package app.tasks;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import firestoreutil.QueryConverter;
import firestoreutil.QueryErrorHandler;
import gmstasks.Tasks;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.x_2;

/** A Firestore plugin call on a list, run on the plugin's thread pool; kind selects the call. */
public final class ListTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ListTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 13, a batch commit: each write (set, update or delete) is made in order, then the reply
     * is [null]. The first failure stops the batch and is replied as an error.
     */
    @Override
    public void run() {
        // This check sits outside the try, so a wrong kind throws without any reply being sent.
        if (kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        FirebaseFirestore firestore = e_2.a((g_2.g_3) first);
        x_2 reply = (x_2) third;
        try {
            for (Object item : (List<?>) second) {
                g_2.s_2 write = (g_2.s_2) item;
                DocumentReference document = firestore.d(write.b);
                switch (write.a) {
                    case DELETE_TYPE:
                        Tasks.await(document.b());
                        break;
                    case UPDATE:
                        // Flattens the map to alternating path and value, e.g. {a: 1, b: 2} gives
                        // [a, 1, b, 2]; a key that is not already a FieldPath becomes a
                        // one-segment path of its string form.
                        List<Object> fieldsAndValues = new ArrayList<>();
                        for (Map.Entry<Object, Object> entry : write.c.entrySet()) {
                            fieldsAndValues.add(entry.getKey() instanceof FieldPath ? entry.getKey() : FieldPath.of(String.valueOf(entry.getKey())));
                            fieldsAndValues.add(entry.getValue());
                        }
                        // The first pair fills the fixed parameters and the rest go as varargs; an
                        // empty map makes get(0) throw, which the catch below turns into an error
                        // reply.
                        Tasks.await(document.update((FieldPath) fieldsAndValues.get(0), fieldsAndValues.get(1),
                                fieldsAndValues.subList(2, fieldsAndValues.size()).toArray()));
                        break;
                    case SET:
                        SetOptions options = SetOptions.c;
                        // A true write.d.a wins over a field list in write.d.b; with neither,
                        // SetOptions.c is used.
                        if (write.d != null && Boolean.TRUE.equals(write.d.a)) {
                            options = SetOptions.d;
                        } else if (write.d != null && write.d.b != null) {
                            options = SetOptions.a(QueryConverter.toFieldPaths(write.d.b));
                        }
                        Tasks.await(document.set(write.c, options));
                        break;
                    default:
                        // An unknown type is caught below and replied as an error, but the writes
                        // before it in the list stay made.
                        throw new IllegalArgumentException("A batch cannot " + write.a);
                }
            }
            reply.a.add(0, null);
            reply.b.g(reply.a);
        } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
        }
    }
}
