// Stand-in for gRPC's Metadata (call headers), written from its callers.
package ta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Q_2 {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    /** put: adds a value under the header name. */
    public void f(String key, String value) {
        headers.computeIfAbsent(key, name -> new ArrayList<>()).add(value);
    }
}
