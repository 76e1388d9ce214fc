package app.inapp;

/**
 * Declaration order fixes the ordinal values, so reordering constants changes them.
 */
public enum ValueType {
    String,
    Integer,
    Boolean;

    private ValueType() {
    }
}
