// Stand-in for a library object that takes operations to run later, written from its callers.
package j1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class G_2 {
    /** The operations handed over, in order. */
    public final List<c_2> operations = new CopyOnWriteArrayList<>();

    /** Takes an operation. */
    public void a(c_2 operation) {
        operations.add(operation);
    }

    /** One operation. */
    public static class c_2 {
    }
}
