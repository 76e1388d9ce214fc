// Stand-in for the path_provider plugin's generated messages (its host API and error wrapping), written from its callers.
package io.flutter.plugins.pathprovider;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    /** The plugin's host API. */
    public interface b_2 {
    }

    /** wrapError: a failure as [error class, message, details]. */
    public static ArrayList<Object> a(Throwable error) {
        ArrayList<Object> wrapped = new ArrayList<>();
        wrapped.add(error.getClass().getSimpleName());
        wrapped.add(error.toString());
        wrapped.add("Cause: " + error.getCause());
        return wrapped;
    }
}
