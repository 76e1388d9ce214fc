// Stand-in for a compiler-outlined string concatenation helper, written from its callers.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
