package app.tasks;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenSource;
import com.google.firebase.firestore.T_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import firestoreutil.QueryErrorHandler;
import gmstasks.Tasks;
import io.flutter.plugins.firebase.firestore.e_2;
import io.flutter.plugins.firebase.firestore.g_2;
import io.flutter.plugins.firebase.firestore.x_2;

/** A Firestore plugin call on a list and a map, run on the plugin's thread pool; kind selects the call. */
public final class ListMapTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ListMapTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Kind 7, a pipeline execution (the app, its stages and options): each stage, a map of its
     * "stage" name and its "args", runs in order over the app's documents ("collection" reads a
     * collection, "where" keeps those whose field compares to the value by the operator, "sort"
     * orders by a field, "limit" keeps the first ones). The reply is the results, each the
     * document's path and data; a stage or operator it doesn't know is replied as an error.
     */
    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        x_2 reply = (x_2) fourth;
        try {
            FirebaseFirestore firestore = e_2.a((g_2.g_3) first);
            List<Map<String, Object>> results = new ArrayList<>();
            for (Object item : (List<?>) second) {
                Map<?, ?> stage = (Map<?, ?>) item;
                Map<?, ?> args = (Map<?, ?>) stage.get("args");
                switch (String.valueOf(stage.get("stage"))) {
                    case "collection":
                        results.clear();
                        Map<String, Map<String, Object>> documents = Tasks.await(new T_2(firestore, (String) args.get("path")).c(ListenSource.DEFAULT));
                        new TreeMap<>(documents).forEach((path, data) -> results.add(Map.of("path", path, "data", data)));
                        break;
                    case "where":
                        String op = String.valueOf(args.get("op"));
                        results.removeIf(result -> field(result, args) == null || !keeps(op, compare(field(result, args), args.get("value"))));
                        break;
                    case "sort":
                        Comparator<Map<String, Object>> order = (one, other) -> compare(field(one, args), field(other, args));
                        results.sort("descending".equals(args.get("direction")) ? order.reversed() : order);
                        break;
                    case "limit":
                        results.subList(Math.min(((Number) args.get("limit")).intValue(), results.size()), results.size()).clear();
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown pipeline stage: " + stage.get("stage"));
                }
            }
            reply.a.add(0, results);
            reply.b.g(reply.a);
        } catch (Exception e) {
            QueryErrorHandler.reportError(reply, e);
        }
    }

    private static Object field(Map<String, Object> result, Map<?, ?> args) {
        return ((Map<?, ?>) result.get("data")).get(args.get("field"));
    }

    /** Numbers compare by value, other values by their natural order; a missing value comes first. */
    private static int compare(Object one, Object other) {
        if (one instanceof Number && other instanceof Number) {
            return Double.compare(((Number) one).doubleValue(), ((Number) other).doubleValue());
        }
        if (one == null || other == null) {
            return one == other ? 0 : one == null ? -1 : 1;
        }
        return ((Comparable) one).compareTo(other);
    }

    private static boolean keeps(String op, int comparison) {
        switch (op) {
            case "==": return comparison == 0;
            case "!=": return comparison != 0;
            case "<": return comparison < 0;
            case "<=": return comparison <= 0;
            case ">": return comparison > 0;
            case ">=": return comparison >= 0;
            default: throw new IllegalArgumentException("Unknown operator: " + op);
        }
    }
}
