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
}
