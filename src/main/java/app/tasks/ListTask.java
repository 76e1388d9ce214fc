package app.tasks;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import app.mutation.Change;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import firestoreutil.QueryConverter;
import firestoreutil.QueryErrorHandler;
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
     * Kind 13, a batch commit: each write (set, update or delete) is worked out, then all are made
     * together as one write of the client and the reply is [null]. A failure is replied as an
     * error, none of the writes made.
     */
    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalStateException("kind " + kind);
        }
        FirebaseFirestore firestore = e_2.a((g_2.g_3) first);
        x_2 reply = (x_2) third;
        try {
            List<Change> changes = new ArrayList<>();
            for (Object item : (List<?>) second) {
                changes.add(change(firestore, (g_2.s_2) item));
            }
            firestore.k_2.a();
            Q5.l_2.a(firestore.k_2.b.write(changes));
            reply.a.add(0, null);
            reply.b.g(reply.a);
        } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
        }
    }

    /** The change one of the plugin's writes (set, update or delete) makes. */
    public static Change change(FirebaseFirestore firestore, g_2.s_2 write) {
        DocumentReference document = firestore.d(write.b);
        switch (write.a) {
            case DELETE_TYPE:
                return document.deleting();
            case UPDATE:
                List<Object> fieldsAndValues = new ArrayList<>();
                for (Map.Entry<Object, Object> entry : write.c.entrySet()) {
                    fieldsAndValues.add(entry.getKey() instanceof FieldPath ? entry.getKey() : FieldPath.of(String.valueOf(entry.getKey())));
                    fieldsAndValues.add(entry.getValue());
                }
                return document.updating((FieldPath) fieldsAndValues.get(0), fieldsAndValues.get(1),
                        fieldsAndValues.subList(2, fieldsAndValues.size()).toArray());
            case SET:
                SetOptions options = SetOptions.c;
                if (write.d != null && Boolean.TRUE.equals(write.d.a)) {
                    options = SetOptions.d;
                } else if (write.d != null && write.d.b != null) {
                    options = SetOptions.a(QueryConverter.toFieldPaths(write.d.b));
                }
                return document.setting(write.c, options);
            default:
                throw new IllegalArgumentException("Not a write: " + write.a);
        }
    }
}
