// Stand-in for the Facebook SDK's crash shield (a class or object that crashed is switched off), written from its callers.
package safety;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Reflections {
    private static final Set<Object> crashing = ConcurrentHashMap.newKeySet();

    private Reflections() {
    }

    /** Whether the class or object threw before, so its work is skipped. */
    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    /** Whether calls on the owner are switched off after it crashed. */
    public static boolean isDisabled(Object owner) {
        return isCrashing(owner);
    }

    /** The class or object threw: its work is skipped from now on. */
    public static void handle(Object owner, Throwable error) {
        crashing.add(owner);
        Log.w("CrashShield", owner + " crashed and is disabled", error);
    }
}
