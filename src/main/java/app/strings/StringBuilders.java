package app.strings;

/** StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends text and then the closing character, and returns the whole string. */
    public static String finish(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
