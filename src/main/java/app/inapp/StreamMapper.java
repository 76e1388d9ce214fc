package app.inapp;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Function with two bodies selected by {@code kind}: kind 0 streams an
 * {@link ArrayList}, any other kind converts an {@link AudienceFilter} to its audience.
 */
public final class StreamMapper implements Function {
    public final int kind;

    /**
     * @param kind selects which body the {@code apply(Object)} method runs.
     */
    public StreamMapper(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object argObj) {
        switch (kind) {
            case 0: {
                // A kind-0 mapper given anything other than an ArrayList throws
                // ClassCastException. The returned stream reads the list lazily.
                ArrayList events = (ArrayList) argObj;
                return events.stream();
            }
            default: {
                Object value = argObj;
                return ((AudienceFilter) value).toAudience();
            }
        }
    }
}
