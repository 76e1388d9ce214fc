package app.data;

import java.io.IOException;
import java.util.Iterator;

import functions.SwitchFunction;

/** Joins formatted parts, one per line, separated by a comma and a two-space indent. */
public final class TextJoiner {
    public static final String SEPARATOR = ",\n  ";

    private TextJoiner() {
    }

    public static void appendTo(Appendable out, Iterator parts, SwitchFunction formatter) throws IOException {
        while (parts.hasNext()) {
            out.append(String.valueOf(formatter.apply(parts.next())));
            if (parts.hasNext()) {
                out.append(SEPARATOR);
            }
        }
    }
}
