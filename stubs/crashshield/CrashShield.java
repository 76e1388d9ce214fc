// Stand-in for the Facebook SDK's crash shield (a class that crashed is switched off), written from its callers.
package crashshield;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashShield {
    private static final Set<Class<?>> crashed = ConcurrentHashMap.newKeySet();

    private CrashShield() {
    }

    /** Whether the class crashed before and is therefore off. */
    public static boolean isDisabled(Class<?> type) {
        return crashed.contains(type);
    }

    /** Takes a crash of the class: the class is off from now on. */
    public static void handle(Class<?> type, Throwable error) {
        crashed.add(type);
        Log.w("CrashShield", type.getName() + " crashed and is disabled", error);
    }
}
