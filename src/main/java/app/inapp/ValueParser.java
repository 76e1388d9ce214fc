package app.inapp;

import java.math.BigDecimal;

public final class ValueParser {
    private ValueParser() {}

    /** A number, or a string holding one, as a BigDecimal; anything else gives null. */
    public static BigDecimal toDecimal(Object value) {
        if (!(value instanceof Number) && !(value instanceof String)) return null;
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
