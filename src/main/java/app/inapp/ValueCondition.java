package app.inapp;

import java.math.BigDecimal;

/** A rule on one key whose values are compared as numbers. */
public abstract class ValueCondition implements Keyed {
    public final String key;

    public ValueCondition(String key) {
        this.key = key;
    }

    public BigDecimal toDecimal(Object value) {
        return ValueParser.toDecimal(value);
    }

    @Override
    public String getKey() {
        return key;
    }
}
