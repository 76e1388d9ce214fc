// Stand-in for gRPC's Metadata (call headers), written from its callers.
package ta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Q_2 {
    public final Map<String, List<String>> headers = new LinkedHashMap<>();

    /** The header names of the entries, in the order they were put. */
    private final List<String> names = new ArrayList<>();
    /** The number of entries. */
    public int b;

    /** put: adds a value under the header name. */
    public void f(String key, String value) {
        headers.computeIfAbsent(key, name -> new ArrayList<>()).add(value);
        names.add(key);
        b = names.size();
    }

    /** The name of entry i, as ASCII bytes. */
    public byte[] e(int i) {
        return names.get(i).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** get: the last value put under the key's name; null when none. */
    public Object c(b_2<?> key) {
        List<String> values = headers.get(key.name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** ASCII_STRING_MARSHALLER. */
    public static final c_2 d = new c_2();

    /** A marshaller of ASCII string values. */
    public static final class c_2 {
    }

    /** The characters legal in header names. */
    public static final class d_2 {
        public static final java.util.BitSet d = new java.util.BitSet(127);

        static {
            d.set('-');
            d.set('_');
            d.set('.');
            d.set('0', '9' + 1);
            d.set('a', 'z' + 1);
        }
    }

    /** A header key: its name and its value marshaller. */
    public static final class b_2<T> {
        public final String name;
        public final c_2 marshaller;

        public b_2(String name, c_2 marshaller) {
            this.name = name;
            this.marshaller = marshaller;
        }
    }
}
