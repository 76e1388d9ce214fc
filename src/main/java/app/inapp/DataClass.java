package app.inapp;

/**
 * The class of a content variable's value, recorded as its data_class.
 * Declaration order fixes the ordinal values, so reordering constants changes them.
 */
public enum DataClass {
    String,
    Integer,
    Boolean;

    private DataClass() {
    }
}
