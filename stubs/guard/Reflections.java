// Stand-in for the Facebook SDK's crash shield (a class that crashed is switched off), written from its callers.
package guard;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Reflections {
    private static final Set<Object> disabled = new CopyOnWriteArraySet<>();

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void handleError(Object owner, Throwable error) {
        disabled.add(owner);
        Log.w("CrashShield", "disabled " + owner, error);
    }
}
