// Stand-in for the Facebook SDK's crash shield (classes or objects switched off after they threw), written from its callers.
package s4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private static final Set<Object> crashing = ConcurrentHashMap.newKeySet();

    private a_2() {
    }

    /** Whether the class or object has thrown before, so its work is skipped. */
    public static boolean b(Object owner) {
        return crashing.contains(owner);
    }

    /** The class or object threw: its work is skipped from now on. */
    public static void a(Object owner, Throwable error) {
        crashing.add(owner);
    }
}
