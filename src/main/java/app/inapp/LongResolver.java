package app.inapp;

import java.math.BigDecimal;

/** Resolves numbers and numeric strings to Long (fractions truncated); other values to null. */
public final class LongResolver implements ValueResolver {
    @Override
    public Object resolveBoolean(Boolean value) {
        return null;
    }

    @Override
    public Object resolveNumber(Number value) {
        return value.longValue();
    }

    @Override
    public Object resolveString(String value) {
        BigDecimal decimal = ValueParser.toDecimal(value);
        return decimal == null ? null : decimal.longValue();
    }

    @Override
    public Object resolveObject(Object value) {
        return null;
    }
}
