// Stand-in for a key URI helper (android-keystore:// URI to keystore alias), written from its callers.
package uris;

import java.util.Locale;

public final class KeyUris {
    public static final String PREFIX = "android-keystore://";

    private KeyUris() {
    }

    /** The alias after the android-keystore:// prefix (matched ignoring case). */
    public static String toAlias(String keyUri) {
        if (!keyUri.toLowerCase(Locale.US).startsWith(PREFIX)) {
            throw new IllegalArgumentException("key URI must start with " + PREFIX);
        }
        return keyUri.substring(PREFIX.length());
    }
}
