/*
 * Rejects null for parameters declared non-null, throwing a NullPointerException whose message
 * names the parameter.
 */
package app.lang;

/** Checks on parameters declared non-null. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
