// Stand-in for a value converter (a value to its text form), written from its callers.
package conversion;

public final class Converter {
    private Converter() {
    }

    /** The value's text form; null stays null. */
    public static Object convert(Object value) {
        return value == null ? null : value.toString();
    }
}
