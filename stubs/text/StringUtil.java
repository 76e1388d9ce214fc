// Stand-in for a string helper (append two parts and build the string), written from its callers.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
