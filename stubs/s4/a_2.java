// Stand-in for the Facebook SDK's crash shield (classes switched off after they threw), written from its callers.
package s4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private static final Set<Class<?>> crashing = ConcurrentHashMap.newKeySet();

    private a_2() {
    }

    /** Whether the class has thrown before, so its work is skipped. */
    public static boolean b(Class<?> owner) {
        return crashing.contains(owner);
    }

    /** The class threw: its work is skipped from now on. */
    public static void a(Class<?> owner, Throwable error) {
        crashing.add(owner);
    }
}
