package app.events;

import android.os.Bundle;

import app.core.ErrorReporter;

/** The rules for event parameters: names, value types and lengths, and the client's version. */
public final class ParamUtils {
    static final int MAX_NAME_LENGTH = 40;
    static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    /** The version of the client library the app was built with. */
    public final long clientVersion;

    public ParamUtils(long clientVersion) {
        this.clientVersion = clientVersion;
    }

    /** Values of a type parameters can't take are reported as errors (String, Long and Double are taken). */
    public static boolean shouldReportInvalidType(Object value) {
        return !(value instanceof String || value instanceof Long || value instanceof Double);
    }

    public static void reportError(ErrorReporter reporter, String origin, int code, String name, String value, int length) {
        if (reporter != null) {
            reporter.report(code, name, value, length);
        }
    }

    /**
     * A name must be 1 to 40 letters, digits or underscores, start with a letter, and not start
     * with a reserved prefix.
     */
    public static boolean isInvalidParameterName(String name) {
        if (name == null || name.isEmpty() || name.length() > MAX_NAME_LENGTH || !Character.isLetter(name.charAt(0))) {
            return true;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                return true;
            }
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the value fits: a String at most maxLength characters long; numbers always. */
    public boolean checkValue(String kind, String name, int maxLength, Object value) {
        return !(value instanceof String) || ((String) value).codePointCount(0, ((String) value).length()) <= maxLength;
    }

    public void putValue(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        }
    }

    public boolean isClientVersionAtLeast(int version) {
        return clientVersion >= version;
    }
}
