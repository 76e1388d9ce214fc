// Stand-in for the Facebook SDK's Logger (its log lines by category), written from its callers.
package sdkutil;

import android.util.Log;

import net.LogCategory;

public final class DebugLog {
    public static final Printer printer = new Printer();

    private DebugLog() {
    }

    public static final class Printer {
        public static void log(LogCategory category, String tag, String format, Object... args) {
            Log.d(tag, category + ": " + String.format(format, args));
        }
    }
}
