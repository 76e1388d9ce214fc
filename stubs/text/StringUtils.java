// Stand-in for a compiler-outlined string concatenation helper, written from its callers.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
