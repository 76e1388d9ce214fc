// Stand-in for a numeric value handed to a number callback, written from its callers.
package model;

public class NumericValue {
    private final float value;

    public NumericValue(float value) { this.value = value; }

    public float value() { return value; }
}
