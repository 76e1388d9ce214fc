// Stand-in for the SQLite Flutter plugin's LogLevel helpers, written from its callers.
package t8;

public final class b_2 {
    private b_2() {
    }

    /** hasVerboseLevel: level 2 and up logs each call. */
    public static boolean C(int level) {
        return level >= 2;
    }
}
