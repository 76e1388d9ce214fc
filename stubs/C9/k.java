// Stand-in for the attribution SDK's partner parameters (values per partner bucket), written from its callers.
package C9;

import java.util.concurrent.ConcurrentHashMap;

public final class k {
    /** Parameter values by partner bucket, then by key. */
    public final ConcurrentHashMap<String, ConcurrentHashMap<String, String>> a = new ConcurrentHashMap<>();

    /** Whether the value is a SHA-256 hash: 64 hexadecimal digits. */
    public static boolean a(String value) {
        return value != null && value.matches("[0-9a-fA-F]{64}");
    }
}
