package app.inapp;

import java.util.function.Function;

/** Maps a number to its Long value. */
public final class LongValueMapper implements Function {
    @Override
    public Object apply(Object number) {
        return ((Number) number).longValue();
    }
}
