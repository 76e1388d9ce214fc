/*
 * Validates sublist bounds and builds the exception text, naming whichever bound is out of place
 * first.
 */
package app.data;

/** Index checks for the immutable lists, with messages naming the bad index. */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            // The start is blamed first, then the end; only when both lie in 0..size is their
            // order at fault, e.g. (2, 1, 5) gives the "less than start index" message.
            String message = (fromIndex < 0 || fromIndex > size)
                    ? positionMessage(fromIndex, "start index", size)
                    : (toIndex < 0 || toIndex > size)
                            ? positionMessage(toIndex, "end index", size)
                            : "end index (" + toIndex + ") must not be less than start index (" + fromIndex + ")";
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static String positionMessage(int index, String description, int size) {
        // Negative indexes get their own wording; otherwise the index is taken to exceed size.
        if (index < 0) {
            return description + " (" + index + ") must not be negative";
        }
        return description + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
