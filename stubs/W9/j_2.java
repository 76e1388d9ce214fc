// Stand-in for Flutter's MethodCall (a method name and its arguments), written from its callers.
package W9;

import java.util.Map;

public class j_2 {
    public final String method;
    public final Object arguments;

    public j_2(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** argument: the named argument, or null when the arguments are not a map. */
    public Object a(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
