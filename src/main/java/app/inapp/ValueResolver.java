/*
 * Converts a value according to its runtime type, with one hook per kind and resolve as the
 * dispatcher.
 */
package app.inapp;

public interface ValueResolver {
    Object resolveBoolean(Boolean value);

    Object resolveNumber(Number value);

    Object resolveString(String value);

    Object resolveObject(Object value);

    default Object resolve(Object value) {
        // A null value returns null without calling any hook. Otherwise String, Number and Boolean
        // are checked in that order, and anything else, such as a list, goes to resolveObject.
        if (value == null) return null;
        if (value instanceof String) {
            return resolveString((String) value);
        }
        if (value instanceof Number) {
            return resolveNumber((Number) value);
        }
        if (value instanceof Boolean) {
            return resolveBoolean((Boolean) value);
        }
        return resolveObject(value);
    }
}
