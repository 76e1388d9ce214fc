// Stand-in for a string helper (append a number and a suffix, then build the string), written from its callers.
package text;

public final class Appender {
    private Appender() {
    }

    public static String append(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
