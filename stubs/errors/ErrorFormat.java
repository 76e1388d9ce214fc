// Stand-in for the Facebook SDK's error text helper, written from its callers.
package errors;

public final class ErrorFormat {
    private ErrorFormat() {
    }

    public static String describe(Exception error) {
        return error.getClass().getName() + ": " + error.getMessage();
    }
}
